/*
 * Inflates FileSectionHolder's layout, binds a section of one MP3 asset in the GRID view type,
 * then measures and lays out the view to read the grid item's title.
 */
package com.galvoto.studio.files

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.models.ItemsViewType
import com.galvoto.models.files.Asset
import com.galvoto.studio.files.holders.FileSectionHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Files (the studio's files tabs): a time section's files, drawn in the grid view type. */
@RunWith(RobolectricTestRunner::class)
class FileSectionHolderTest {

    @Test
    fun `a section bound in the grid view type shows its files as grid items`() {
        // The app theme wraps the context so the layout's theme attributes resolve when inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.galvoto.studio.R.style.appMainTheme)
        val view = LayoutInflater.from(context).inflate(FileSectionHolder.LAYOUT_ID, null)
        // The adapter has no items of its own; it is only handed to the holder.
        val adapter = FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>(null)
        val file = Asset.File("f1", type = FileType.MP3, name = "night.mp3", url = "https://example.com/night.mp3", size = 2048, extension = "mp3", contentType = null)
        // The section holds a single Asset whose file is the MP3 above.
        val section = FileSectionHolder(1, FileType.MP3, ItemsViewType.GRID, listOf(Asset("a1", null, null, null, file, "mp3", null)))

        // Position 0 with an empty payload list asks for a full bind.
        section.bindViewHolder(adapter, section.createViewHolder(view, adapter), 0, mutableListOf())
        // Width is fixed at 1080 and height may grow up to 1920; the layout below then uses the
        // measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)

        // The safe calls turn a missing title view into a failed comparison against null rather
        // than a crash.
        assertEquals("night.mp3", view.findViewById<TextView>(com.galvoto.files.R.id.filesGridItemTitle)?.text?.toString())
    }
}
