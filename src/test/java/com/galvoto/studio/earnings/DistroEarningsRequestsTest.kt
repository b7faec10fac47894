/*
 * Tests the earnings screens' building blocks against StandInBackend: the graph and payouts
 * requests of DistroEarningsRequests, the last-year range from DistroEarningsStore, Moshi's
 * reading of a track's artwork, and TimeRangeSet labels. Only the requests test signs in; the
 * others need no backend state.
 */
package com.galvoto.studio.earnings

import com.galvoto.api.APIWrapper
import com.galvoto.studio.earnings.api.DistroEarningsRequests
import com.galvoto.studio.earnings.models.DistroEarningsTrack
import com.galvoto.studio.stats.models.TimeRangeSet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Distribution earnings (job 20): the graph and payouts requests of the earnings screens, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class DistroEarningsRequestsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `a member without distribution earnings gets a zero graph and no payouts`() {
        StandInBackend.signIn("producer")

        // The graph is asked for a year and month, the payouts below for a from and to date.
        val graph = DistroEarningsRequests.getEarningsGraph(DistroEarningsRequests.Params.build { year = 2026; month = 1 }).blockingGet()
        val payouts = DistroEarningsRequests.getPayouts(DistroEarningsRequests.Params.build {
            fromDate = "2026-01-01"
            toDate = "2026-12-31"
        }).blockingGet()

        // orEmpty lets a null graph pass as well: null chart plus null tracks gives the empty list
        // expected.
        assertEquals(emptyList<Any>(), graph?.chart.orEmpty() + graph?.tracks.orEmpty())
        assertEquals(emptyList<Any>(), payouts)
    }

    @Test
    fun `the last-year filter spans the whole previous calendar year`() {
        val lastYear = DistroEarningsStore.fetchTimeRangeFilters(null).first { it.timeSet == TimeRangeSet.LAST_YEAR }
        // The expected year comes from the clock: run in 2026, it expects 2025-01-01 00:00:00
        // through 2025-12-31 23:59:59.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        // Locale.US keeps the digits fixed; Calendar and SimpleDateFormat both use the default
        // time zone, so they agree.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        assertEquals("$year-01-01 00:00:00", format.format(lastYear.fromDate))
        assertEquals("$year-12-31 23:59:59", format.format(lastYear.toDate))
    }

    @Test
    fun `a track's artwork sent as an object is read, with its url`() {
        // The forced non-null fails the test at once if the JSON cannot be read.
        val track = APIWrapper.API.moshi.adapter(DistroEarningsTrack::class.java).fromJson("""{"id": 7, "id_param": "t7", "title": "Night Drive",
            "type": "track", "net": 1.5, "gross": 2.0, "artwork": {"thumb": "t.jpg", "default": "d.jpg", "original": "o.jpg", "url": "a.jpg"}}""")!!

        // The artwork object's original and its url both come through.
        assertEquals(listOf("o.jpg", "a.jpg"), listOf(track.artwork?.original, track.artworkUrl))
    }

    @Test
    fun `the year, month and custom ranges are labelled by their own names`() {
        val context = RuntimeEnvironment.getApplication()
        val ranges = listOf(TimeRangeSet.THIS_YEAR, TimeRangeSet.LAST_YEAR, TimeRangeSet.LAST_6, TimeRangeSet.CUSTOM)

        // The expected texts are the English labels read from the app's resources.
        assertEquals(listOf("This year", "Last year", "Last 6 months", "Custom"), ranges.map { it.getTimeRangeLabel(context) })
        assertEquals("Plays last year", TimeRangeSet.LAST_YEAR.getTimeRangePlaysLabel(context))
    }
}
