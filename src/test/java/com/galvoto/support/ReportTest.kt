/*
 * Drives support reporting and the explicit-terms sheet against StandInBackend, which is started
 * once for the class. The report test creates a track, sends a report that names it, then reads
 * the backend's stored records by reflection to find the reason code on that track. The sheet test
 * shows the sheet in a bare activity, answers it, stops the activity and waits for the sheet to be
 * removed.
 */
package com.galvoto.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportHeader
import com.galvoto.support.report.models.ReportReason
import com.galvoto.support.terms.ExplicitSheetFragment
import com.galvoto.testing.StandInBackend
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 35, support/report: an item reported through the app's support request (SupportWrapper's SupportStoreRequest).
 */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a track is reported with a reason and a message, and the report is accepted`() {
        StandInBackend.signIn("reporter")
        val trackId = TracksRequestsApollo.create().blockingGet().id!!
        // The report header carries the new track's id, and the reason pairs the code SPAM with
        // its label; that code is what the later check looks for.
        val form = DataReportForm(ReportHeader(0, trackId, null, "A track"), ReportReason("SPAM" to "Spam", "Spam"))
        form.reasonDataInputForm.value = "Posted twenty times"

        SupportWrapper.getSupportStoreRequest().reportItem(form).test().awaitDone(10, TimeUnit.SECONDS)
            .assertNoErrors().assertValueCount(1)
        // the reason goes out as its code (SPAM), which the stand-in keeps on the track reported, not as an unknown value
        val stores = StandInBackend.server.javaClass.getDeclaredField("stores").apply { isAccessible = true }.get(StandInBackend.server) as Map<*, *>
        // Gathers the Track records from every store, treating a store with none as empty, so the
        // reported track is found whichever store kept it.
        val tracks = stores.values.flatMap { (it!!.javaClass.getMethod("getRecords").invoke(it) as Map<*, *>)["Track"] as? List<*> ?: emptyList<Any>() }
        // single fails unless exactly one record matches the track id.
        assertEquals("SPAM", (tracks.single { (it as Map<*, *>)["id"].toString() == trackId } as Map<*, *>)["code"])
    }

    @Test
    fun `the terms sheet answered after the app went to the background closes without a crash`() {
        StandInBackend.signIn("reader")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val sheet = ExplicitSheetFragment.newInstance("9").apply { show(host.get().supportFragmentManager, "explicit") }
        shadowOf(Looper.getMainLooper()).idle()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // The label's own view may not take clicks, so the walk climbs to its first clickable
        // ancestor, the view that must receive the click.
        var accept = views(sheet.dialog!!.window!!.decorView).first { it is TextView && it.text.toString() == "Yes, it's explicit" }
        while (!accept.isClickable) accept = accept.parent as View
        accept.performClick()
        host.pause().stop() // the member leaves the app before the answer comes

        // Polls up to 200 times, 50 ms apart, for about 10 seconds in all, running the main looper
        // each time. Once the sheet is no longer added, the remaining turns do nothing.
        repeat(200) { if (sheet.isAdded) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertFalse(sheet.isAdded)
    }
}
