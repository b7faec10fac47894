package com.galvoto.wallet

import android.content.Intent
import android.widget.Button
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Wallet (job 23): with the ID check pending, Withdraw says so instead of opening the ID-check terms again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class WalletWithdrawScreenTest : DeepScreenKit() {

    @Test
    fun `Withdraw with a pending ID check tells it is pending`() {
        StandInSeed(backend, "producer").apply {
            // the buyers' payments, and the ID-check provider's answer
            add("Wallet", mapOf("revenueBalance" to mapOf("amount" to 25.0, "currency" to "USD")))
            add("IdentityVerification", mapOf("status" to "PENDING"))
        }
        // signIn() with no argument signs in "producer", the member seeded just above.
        val main = signIn()
        more(main)
        tap(top(main), "Wallet")
        // find keeps scrolling the screen's lists until the withdraw button is both shown and
        // enabled; the view clicked is the last Button inside it.
        val withdraw = find(top(main)) { it.id == com.galvoto.studio.R.id.walletWithdrawButton && it.isEnabled }
        views(withdraw).last { it is Button }.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val shown = texts(dialog.window!!.decorView)
        // An empty list means no fragment whose class name contains "Garsavex" was open while the
        // dialog showed.
        val garsavex = fragments(main.get()).map { it.javaClass.simpleName }.filter { it.contains("Garsavex") }
        logOut(main)

        assertEquals(emptyList<String>(), garsavex)
        assertTrue(shown.toString(), shown.containsAll(listOf("Verify", "Identity verification pending")))
    }

    @Test
    fun `a transaction's reference on another site opens without the member's session`() {
        // a member of its own, logged out at the end; a sale whose reference links to a page on another host
        StandInSeed(backend, "seller").apply {
            add("Wallet", mapOf("revenueBalance" to mapOf("amount" to 50.0, "currency" to "USD")))
            add("WalletTx", mapOf("title" to "Sale", "date" to "2026-01-05T10:00:00.000Z", "type" to "REVENUE", "operation" to "CREDIT",
                "amount" to mapOf("amount" to 30.0, "currency" to "USD"), "link" to "https://elsewhere.example/orders/5", "reference" to "INV-5"))
        }
        val main = signIn("seller")
        more(main)
        tap(top(main), "Wallet")
        // The amount's text is not clickable itself; tap climbs to its nearest clickable parent,
        // the transaction's row.
        tap(top(main), "\$30")
        settle() // the transaction's sheet opens
        tap(top(main), "INV-5")
        val page = await { shadowOf(main.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data!!
        logOut(main)

        assertEquals("elsewhere.example", page.host)
        // No access_token query parameter on the opened link means the member's session was not
        // added for the other host.
        assertEquals(null, page.getQueryParameter("access_token"))
    }
}
