package com.galvoto.studio.earnings

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.studio.earnings.fragments.DistroEarningsGraphFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.github.mikephil.charting.charts.PieChart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Distribution earnings (job 20): the statements of the range chosen, with their total; a September 2026 statement's
 * graph shows its earnings per service, its download asks for month 9 of 2026, and the CSV export is saved (job 12).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class DistroEarningsCsvScreenTest : DeepScreenKit() {

    @Test
    fun `a statement's download asks for its month and year`() {
        // the distributor's statements, newest first
        fun statement(net: Double, date: String, payDay: String) = mapOf("galvoto" to 1.5, "gross" to net + 1.5, "net" to net,
            "paypal_id" to "pp-$date", "pay_day" to payDay, "statement_date" to date, "quantity" to 42)
        StandInSeed(backend, "producer").apply { rest("me/music_distribution/payouts", mapOf("list" to listOf(
            statement(20.0, "2026-09-30", "2026-10-15"), statement(35.0, "2026-03-31", "2026-04-15"))))
            rest("me/music_distribution/graph", mapOf("graph" to mapOf("chart" to listOf(mapOf("name" to "Spotify", "value" to 20.0))))) } // a statement's earnings by service
        val main = signIn()
        more(main)
        tap(top(main), "Distribution earnings")
        await { texts(top(main)).takeIf { "$55" in it } }
        // Last 6 months: the September statement alone
        var filter = find(top(main)) { it.id == com.galvoto.studio.R.id.filterTypeTextView }
        while (!filter.isClickable) filter = filter.parent as View
        filter.performClick()
        await { texts(top(main)).takeIf { "Last 6 months" in it } }
        tap(top(main), "Last 6 months")
        views(top(main)).filterIsInstance<Toolbar>().first { it.menu.findItem(com.galvoto.studio.R.id.actionCreate) != null }
            .menu.performIdentifierAction(com.galvoto.studio.R.id.actionCreate, 0)
        val sixMonths = await { texts(top(main)).takeIf { "$20" in it && "2026-09-30" in it } }
        assertFalse(sixMonths.toString(), "2026-03-31" in sixMonths)
        tap(top(main), "2026-09-30")
        await { fragments(main.get()).filterIsInstance<DistroEarningsGraphFragment>().firstOrNull { it.isVisible } }
        settle()
        val pie = views(top(main)).filterIsInstance<PieChart>().single() // its graph, measured as the library does
        assertTrue("${pie.height} ${pie.centerText}", pie.height > 0 && pie.centerText.startsWith("$20"))
        // the download action of the toolbar, as tapped
        main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.performIdentifierAction(com.galvoto.studio.R.id.actionDownload, 0)
        val download = await { DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().singleOrNull() }
        assertTrue(download.links.toString(), download.links.single().uri.let { "/music_distribution/download?" in it && it.endsWith("month=9&year=2026") })
        // the host's JobScheduler part: the download service's work for the queued link
        runDownload(download.uuid)
        val saved = DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().single().links.single()

        assertEquals(DownloadLink.ItemState.DOWNLOADED, saved.state)
        assertTrue(File(saved.path!!).exists())
    }
}
