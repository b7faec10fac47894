package com.galvoto.studio.transactions

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * More → Your sales (job 25): two sales that buyers made of the seller's tracks are listed, a search for one's track lists it
 * alone, and a receipt opens from the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class TransactionsScreenTest : DeepScreenKit() {

    /** A buyer's purchase of the seller's track [title] (receipt INV-[n]), all of it the seller's cut. */
    private fun StandInSeed.sale(n: Int, title: String, amount: Double) = mapOf("id" to n, "store_type" to "MARKETPLACE",
        "invoice_number" to "INV-$n", "encrypted_invoice_number" to "enc$n", "gross_amount" to amount, "discount_amount" to 0.0,
        "total_amount" to amount, "payment_method" to "paypal", "status" to 1, "status_type" to "COMPLETED",
        "timestamp" to System.currentTimeMillis() / 1000 - n * 3600, "date" to LocalDate.now().toString(), "invoice_uri" to "",
        "merchandise_orders" to emptyList<Any>(), "customer" to mapOf("name" to "Buyer $n", "email" to "buyer$n@example.com"),
        "items" to listOf(mapOf("item_id" to n * 10, "list_price" to amount, "sale_price" to amount, "discount" to 0.0,
            "split_payments" to listOf(mapOf("id" to memberId, "amount" to amount)), "download_history" to emptyList<Any>(),
            "download_links" to emptyList<Any>(), "service_fee_buyer" to 0.0, "service_fee_seller" to 0.0, "received_amount" to amount,
            "product" to mapOf("item_id" to n * 10, "id" to n * 10, "seller_id" to memberId, "type" to "track", "license_id" to "1",
                "title" to title, "permalink" to "track-$n", "sellers" to listOf(mapOf("id" to memberId, "display_name" to "Producer")),
                "download_links" to emptyList<Any>(), "product_items" to emptyList<Any>()))))

    @Test
    fun `two sales are listed and a receipt opens from the list`() {
        StandInSeed(backend, "producer").apply {
            // the buyers' sales, in the list the screen asks for first (the last 90 days, all sources and statuses), and their receipts
            val sales = listOf(sale(1, "Night Drive", 29.99), sale(2, "Cold Summer", 49.99))
            rest("me/sales/transactions/custom_${LocalDate.now().minusDays(90)}_${LocalDate.now()}/all/all", mapOf("transactions" to sales))
            sales.forEach { rest("me/sales/transaction/${it["encrypted_invoice_number"]}", it) }
        }
        val main = signIn()
        more(main)
        tap(top(main), "Your sales")
        find(top(main)) { it is TextView && it.text == "Buyer 2" }
        // a search lists the sales that hold its word
        val menu = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
        fragments(main.get()).filterIsInstance<TransactionsFragment>().first { it.isVisible }.onMenuItemSelected(menu.findItem(com.galvoto.fragments.R.id.actionSearch))
        settle() // the search bar starts watching its text
        menu.findItem(com.galvoto.fragments.R.id.actionSearchBar).actionView!!.findViewById<EditText>(com.galvoto.fragments.R.id.searchBarEditText).setText("Night")
        val found = await { texts(top(main)).takeIf { "Buyer 1" in it && "Buyer 2" !in it } }
        tap(top(main), "Buyer 1")
        val receipt = await { texts(top(main)).takeIf { "Night Drive" in it } }

        assertTrue(receipt.toString(), "Buyer 2" !in receipt)
        assertTrue(found.toString(), "Buyer 1" in found)
    }
}
