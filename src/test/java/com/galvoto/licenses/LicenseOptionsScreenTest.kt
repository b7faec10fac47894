/*
 * Checks under Robolectric that a seeded licence's more-options button opens its options sheet on
 * each of twelve taps in a row. The seed gives the signed-in seller a connected payout account and
 * one licence. The test then opens Contracts and repeats four steps: tap the button, wait for the
 * sheet, read the title from it and dismiss it. Any pass whose sheet never shows fails.
 */
package com.galvoto.licenses

import com.galvoto.studio.licenses.sheets.LicenseMoreOptionsSheetFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Contracts, legacy (job 15): a licence's ⋯ opens its options sheet each time, whichever artwork colour it draws. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class LicenseOptionsScreenTest : DeepScreenKit() {

    @Test
    fun `a licence's options sheet opens twelve times out of twelve`() {
        StandInSeed(backend, "producer").apply {
            // the payout account connected at PayPal, and the licence the seller holds
            rest("me/payment_accounts", mapOf("paypal" to true, "stripe" to false))
            // One non-exclusive entry and an empty exclusive list give Contracts a single row, so
            // every pass finds the same moreOptionsButton.
            rest("me/licenses", mapOf("list" to mapOf("nonexclusive" to listOf(mapOf("ID" to 11, "title" to "Basic Lease",
                "is_enabled" to true, "default_amount" to 29.99, "mp3_included" to true, "license_type" to "basic")), "exclusive" to emptyList<Any>())))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Contracts")
        val titles = (1..12).map {
            find(top(main)) { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
            // await retries until a sheet fragment exists and its dialog is showing; the title is
            // read from the dialog's own window, which is not inside the activity's decor view.
            val sheet = await { fragments(main.get()).filterIsInstance<LicenseMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
            val title = texts(sheet.window!!.decorView).first { it == "Basic Lease" }
            // Every sheet found is dismissed and the test waits 300 ms before the next pass taps
            // the button again.
            fragments(main.get()).filterIsInstance<LicenseMoreOptionsSheetFragment>().forEach { it.dismiss() }
            settle(300)
            title
        }

        // Each pass returns the title it read, so passing needs twelve copies of it.
        assertEquals(List(12) { "Basic Lease" }, titles)
    }
}
