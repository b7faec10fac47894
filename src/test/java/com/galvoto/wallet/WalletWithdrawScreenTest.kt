package com.galvoto.wallet

import android.widget.Button
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val main = signIn()
        more(main)
        tap(top(main), "Wallet")
        val withdraw = find(top(main)) { it.id == com.galvoto.studio.R.id.walletWithdrawButton && it.isEnabled }
        views(withdraw).last { it is Button }.performClick()
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val shown = texts(dialog.window!!.decorView)

        assertEquals(emptyList<String>(), fragments(main.get()).map { it.javaClass.simpleName }.filter { it.contains("Garsavex") })
        assertTrue(shown.toString(), shown.containsAll(listOf("Verify", "Identity verification pending")))
    }
}
