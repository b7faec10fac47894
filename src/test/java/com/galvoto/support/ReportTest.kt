package com.galvoto.support

import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.support.report.models.DataReportForm
import com.galvoto.support.report.models.ReportHeader
import com.galvoto.support.report.models.ReportReason
import com.galvoto.testing.StandInBackend
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val form = DataReportForm(ReportHeader(0, trackId, null, "A track"), ReportReason("SPAM" to "Spam", "Spam"))
        form.reasonDataInputForm.value = "Posted twenty times"

        SupportWrapper.getSupportStoreRequest().reportItem(form).test().awaitDone(10, TimeUnit.SECONDS)
            .assertNoErrors().assertValueCount(1)
        // the reason goes out as its code (SPAM), which the stand-in keeps on the track reported, not as an unknown value
        val stores = StandInBackend.server.javaClass.getDeclaredField("stores").apply { isAccessible = true }.get(StandInBackend.server) as Map<*, *>
        val tracks = stores.values.flatMap { (it!!.javaClass.getMethod("getRecords").invoke(it) as Map<*, *>)["Track"] as? List<*> ?: emptyList<Any>() }
        assertEquals("SPAM", (tracks.single { (it as Map<*, *>)["id"].toString() == trackId } as Map<*, *>)["code"])
    }
}
