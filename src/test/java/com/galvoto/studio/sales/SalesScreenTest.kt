/*
 * Drives the Sales screen under Robolectric against seeded backend answers. Each test first grants
 * sales through the exposed configuration, then seeds the sales responses for the date ranges the
 * screen asks for, signs in and opens More → Sales. The first test triggers the toolbar's download
 * and runs the download work itself, then reads the saved CSV. The second switches the filter from
 * the 30-day range to Today and checks that the chart's data is gone.
 */
package com.galvoto.studio.sales

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvoto.downloads.DownloadsDatabaseStore
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.github.mikephil.charting.charts.LineChart
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → Sales (job 26) for a member whose plan grants sales analytics: the products sold in the last 30 days, and their CSV. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class SalesScreenTest : DeepScreenKit() {

    @Test
    fun `the products sold are listed and saved as a CSV`() {
        StandInSeed(backend, "producer").apply {
            // The seeded path runs from today minus 29 days to today, which is 30 days when both
            // ends are counted, so it matches the screen's first range.
            add("ExposedConfiguration", mapOf("sales" to mapOf("permissions" to mapOf("canUse" to true)))) // a paid plan's
            // the buyers' sales of the last 30 days (the screen's first range, all sources and types): the chart, the products, the totals
            rest("me/sales/graph/custom_${LocalDate.now().minusDays(29)}_${LocalDate.now()}/all/all", mapOf(
                "graph" to listOf(mapOf("series" to listOf(mapOf("name" to System.currentTimeMillis() / 1000, "value" to 79.98)))),
                "products" to listOf(mapOf("id" to 10, "name" to "Night Drive", "net" to 27.49, "external_id" to "t10"),
                    mapOf("id" to 11, "name" to "Cold Summer", "net" to 47.5, "external_id" to "t11")),
                "totals" to mapOf("quantity" to 2, "gross_amount" to 79.98, "discount_amount" to 0.0, "collab_cut" to 0.0, "total_amount" to 74.99, "collab_sales" to 0.0)))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Sales")
        // This lookup only confirms that the product list has rendered before the download action
        // is triggered.
        find(top(main)) { it is TextView && it.text == "Cold Summer" }
        // the download action of the toolbar, as tapped, and the download service's work for its link
        main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.performIdentifierAction(com.galvoto.studio.R.id.actionDownload, 0)
        // await keeps getting null until exactly one download row exists, because singleOrNull is
        // null for zero rows or for more than one.
        val download = await { DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().singleOrNull() }
        // The row is read again after this run, and its single link's path is where the file was
        // written.
        runDownload(download.uuid)
        val saved = DownloadsDatabaseStore(main.get()).getDownloads(true).blockingGet().single().links.single()

        // The CSV has a header, then one row per product in the order it was seeded, with net
        // amounts exactly as seeded (47.5, not 47.50).
        assertEquals(listOf("id,name,net,external_id", "10,Night Drive,27.49,t10", "11,Cold Summer,47.5,t11"), File(saved.path!!).readLines())
        logOut(main)
    }

    @Test
    fun `a range with no sales clears the last range's chart`() {
        // This test uses a second member, "sales-ranges", and signs in with that name below. It
        // seeds both the 30-day range and a today-only range with an empty graph.
        StandInSeed(backend, "sales-ranges").apply {
            add("ExposedConfiguration", mapOf("sales" to mapOf("permissions" to mapOf("canUse" to true))))
            rest("me/sales/graph/custom_${LocalDate.now().minusDays(29)}_${LocalDate.now()}/all/all", mapOf(
                "graph" to listOf(mapOf("series" to listOf(mapOf("name" to System.currentTimeMillis() / 1000, "value" to 79.98)))),
                "products" to listOf(mapOf("id" to 10, "name" to "Night Drive", "net" to 27.49, "external_id" to "t10")),
                "totals" to mapOf("quantity" to 1, "gross_amount" to 79.98, "discount_amount" to 0.0, "collab_cut" to 0.0, "total_amount" to 79.98, "collab_sales" to 0.0)))
            // today: no sales, so no series
            rest("me/sales/graph/custom_${LocalDate.now()}_${LocalDate.now()}/all/all", mapOf("graph" to listOf<Any>(), "products" to listOf<Any>(),
                "totals" to mapOf("quantity" to 0, "gross_amount" to 0.0, "discount_amount" to 0.0, "collab_cut" to 0.0, "total_amount" to 0.0, "collab_sales" to 0.0)))
        }
        val main = signIn("sales-ranges")
        more(main)
        tap(top(main), "Sales")
        find(top(main)) { it is TextView && it.text == "Night Drive" }
        val chart = main.get().findViewById<LineChart>(com.galvoto.studio.R.id.salesHeaderLineChart)
        // The first range's series must be on the chart before the switch; otherwise the null
        // checked at the end would prove nothing.
        await { chart.data }
        main.get().findViewById<TextView>(com.galvoto.studio.R.id.salesHeaderFilterGalvoToButton).performClick()
        settle() // the filters' sheet opens
        tap(top(main), "Today")
        // The sheet's confirm button is the create action on the first toolbar that has one.
        views(top(main)).filterIsInstance<Toolbar>().first { it.menu.findItem(com.galvoto.studio.R.id.actionCreate) != null }
            .menu.performIdentifierAction(com.galvoto.studio.R.id.actionCreate, 0)
        // A text ending in " TODAY" shows that the screen has moved to the new range.
        await { texts(main.get().window.decorView).takeIf { it.any { t -> t.endsWith(" TODAY") } } }
        settle()

        // The chart is looked up again, and a null data value means the earlier series was cleared
        // rather than left in place.
        assertNull(main.get().findViewById<LineChart>(com.galvoto.studio.R.id.salesHeaderLineChart).data)
        logOut(main)
    }
}
