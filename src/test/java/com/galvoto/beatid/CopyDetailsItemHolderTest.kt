/*
 * Binds two copies in turn to one view holder, the way a RecyclerView reuses a row, and checks
 * that the second copy's duration replaces what the first binding showed. The first copy has a
 * matching segment and the second has none. One inflated view and one empty adapter are shared by
 * both bindings, and only the first item creates the holder.
 */
package com.galvoto.beatid

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.galvoto.beatid.copies.holders.CopyDetailsItemHolder
import com.galvoto.beatid.copies.models.CopyMatchData
import com.galvoto.beatid.copies.models.CopyPlatform
import com.galvoto.beatid.copies.models.CopyStatistics
import com.galvoto.beatid.copies.models.MatchCategory
import com.galvoto.beatid.copies.models.MatchSegment
import com.galvoto.beatid.copies.models.ScanCopy
import com.galvoto.models.images.Avatar
import eu.davidea.flexibleadapter.FlexibleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rights scan (job 33): a copy's row in its details list, bound again to a view holder that showed another copy. */
@RunWith(RobolectricTestRunner::class)
class CopyDetailsItemHolderTest {

    /**
     * Every copy gets the same asset, platform, category, empty statistics and match percentages,
     * so two copies differ only in id, duration and segments.
     */
    private fun copy(id: String, duration: Int, segments: List<MatchSegment>?) = ScanCopy(
        id, "asset", "Copy $id", "https://example.com/$id", null, CopyPlatform("youtube", Avatar(), "YouTube"), MatchCategory.FULL,
        CopyStatistics(null, null, null, null, null), duration, CopyMatchData(50.0, 50.0, 30, null, segments)
    )

    @Test
    fun `a copy without matching segments shows its own duration on a recycled row`() {
        // The application context is wrapped in the app theme before the holder's layout is
        // inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.galvoto.studio.R.style.appMainTheme)
        val view = LayoutInflater.from(context).inflate(CopyDetailsItemHolder.LAYOUT_ID, null)
        // The adapter holds no items; it is passed only because the holder's create and bind
        // methods take one.
        val adapter = FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<androidx.recyclerview.widget.RecyclerView.ViewHolder>>(null)
        val first = CopyDetailsItemHolder(copy("1", 200, listOf(MatchSegment(0, 30))))
        val holder = first.createViewHolder(view, adapter)
        first.bindViewHolder(adapter, holder, 0, mutableListOf())

        // There is no createViewHolder call here, so the second copy binds into the first copy's
        // holder and view, and anything its bind does not overwrite stays from the first copy.
        CopyDetailsItemHolder(copy("2", 95, null)).bindViewHolder(adapter, holder, 0, mutableListOf())

        // A duration of 95 seconds is expected to read 01:35, that is 1 minute and 35 seconds.
        assertEquals("01:35", view.findViewById<TextView>(R.id.copyDetailsItemDurationEndTextView).text.toString())
    }
}
