package com.galvoto.studio.earnings

import androidx.appcompat.widget.Toolbar
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.studio.earnings.fragments.DistroEarningsGraphFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Distribution earnings (job 20): a September 2026 statement's CSV asks for month 9 of 2026. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class DistroEarningsCsvScreenTest : DeepScreenKit() {

    @Test
    fun `a statement's download asks for its month and year`() {
        // the distributor's statement
        StandInSeed(backend, "producer").rest("me/music_distribution/payouts", mapOf("list" to listOf(mapOf("galvoto" to 1.5,
            "gross" to 15.0, "net" to 13.5, "paypal_id" to "pp-1", "pay_day" to "2026-10-15", "statement_date" to "2026-09-30", "quantity" to 42))))
        val main = signIn()
        more(main)
        tap(top(main), "Distribution earnings")
        tap(top(main), "2026-09-30")
        val graph = await { fragments(main.get()).filterIsInstance<DistroEarningsGraphFragment>().firstOrNull { it.isVisible } }
        settle()
        val download = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.findItem(com.galvoto.studio.R.id.actionDownload)
        graph.onMenuItemSelected(download)
        val links = await {
            DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().flatMap { d -> d.links.map { it.uri } }
                .filter { "/music_distribution/download?" in it }.takeIf { it.isNotEmpty() }
        }

        assertTrue(links.toString(), links.single().endsWith("month=9&year=2026"))
    }
}
