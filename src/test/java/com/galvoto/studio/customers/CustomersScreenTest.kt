package com.galvoto.studio.customers

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More → Customers and fans (job 28) for a member whose plan grants customers: the buyers, and those of the Marketplace alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CustomersScreenTest : DeepScreenKit() {

    @Test
    fun `the marketplace filter lists its buyers alone`() {
        StandInSeed(backend, "producer").apply {
            add("ExposedConfiguration", mapOf("customers" to mapOf("permissions" to mapOf("canUse" to true)))) // a paid plan's
            // buyers of the member's tracks, one on the Marketplace, one on the member's PRO page
            rest("me/sales/customers", listOf(mapOf("name" to "Mia Market", "email" to "mia@example.com", "store_type" to "marketplace"),
                mapOf("name" to "Pete Page", "email" to "pete@example.com", "store_type" to "pro_page")))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Customers and fans")
        find(top(main)) { it is TextView && it.text == "Pete Page" }
        tap(top(main), "Filters")
        settle() // the filters' sheet opens
        tap(top(main), "Marketplace")
        views(top(main)).filterIsInstance<Toolbar>().first { it.menu.findItem(com.galvoto.studio.R.id.actionCreate) != null }
            .menu.performIdentifierAction(com.galvoto.studio.R.id.actionCreate, 0)
        // the list the filter names: the Marketplace's buyer alone
        await { texts(top(main)).takeIf { "Filtering by Purchases, marketplace" in it && "Mia Market" in it && "Pete Page" !in it } }
    }
}
