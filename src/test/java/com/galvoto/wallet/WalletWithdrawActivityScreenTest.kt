package com.galvoto.wallet

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.galvoto.wallet.sheets.ConfirmPasswordWithdrawSheetFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Wallet (job 23) with PayPal connected from Account → Payout accounts: Withdraw goes to PayPal, the member's primary payout
 * method (known by the member's email), the wallet's balance falls by the amount withdrawn, its transactions card lists the
 * withdrawal, and More → Activity lists it and opens its invoice, whose PDF it exports; a second withdrawal is listed beside the first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class WalletWithdrawActivityScreenTest : DeepScreenKit() {

    @Test
    fun `a withdrawal to the connected PayPal lowers the balance and is listed in the wallet and in Activity`() {
        StandInSeed(backend, "producer").apply {
            // the buyers' payments, and the ID-check provider's answer
            add("Wallet", mapOf("revenueBalance" to mapOf("amount" to 50.0, "currency" to "USD")))
            add("IdentityVerification", mapOf("status" to "APPROVED"))
        }
        val main = signIn("producer", "pat@example.com")
        more(main)
        tap(top(main), "Account")
        tap(top(main), "Payout accounts")
        find(top(main)) { it is CompoundButton }.performClick()
        // the browser opens PayPal's connect page, which returns to the app through its redirect, and the row reads connected
        val page = await { shadowOf(main.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        val back = (URL(page.data.toString()).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.getHeaderField("Location")
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        find(top(main)) { it is TextView && it.text == "Your PayPal account is connected." }
        repeat(2) { main.get().onBackPressed(); settle(500) }
        more(main)
        tap(top(main), "Wallet")
        lateinit var review: List<String>
        for (amount in listOf("20", "5")) { // a second withdrawal is a new one, beside the first
            views(find(top(main)) { it.id == com.galvoto.studio.R.id.walletWithdrawButton && it.isEnabled }).last { it is android.widget.Button }.performClick()
            (await { views(top(main)).firstOrNull { it is EditText } } as EditText).setText(amount)
            tap(top(main), "Continue")
            find(top(main)) { it is TextView && it.text == "You will receive" }
            review = texts(top(main))
            var withdraw = views(top(main)).last { it is TextView && it.text == "Withdraw" }
            while (!withdraw.isClickable && withdraw.parent is View) withdraw = withdraw.parent as View
            withdraw.performClick()
            val sheet = await { fragments(main.get()).filterIsInstance<ConfirmPasswordWithdrawSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
            views(sheet).filterIsInstance<EditText>().last().apply { setText("secret") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            find(top(main)) { it is TextView && it.text == "Withdrawal requested" }
            tap(top(main), "Done")
            settle()
        }
        val wallet = texts(top(main))
        more(main)
        tap(top(main), "Activity")
        val shown = await { texts(top(main)).takeIf { "IN PROGRESS" in it || "No activities" in it } }
        tap(top(main), "\$20") // the first withdrawal opens its invoice
        val invoice = await { texts(top(main)).takeIf { "Invoice amount" in it } }
        tap(top(main), "Export PDF") // the invoice's PDF opens in the browser
        val pdf = await { shadowOf(main.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.let { String(URL(it.data.toString()).readBytes()) }

        assertTrue(review.toString(), review.containsAll(listOf("Withdraw to", "pat@example.com")))
        assertTrue(wallet.toString(), wallet.containsAll(listOf("To withdraw", "\$25", "-\$20", "-\$5", "Charged from revenue balance")))
        assertTrue(shown.toString(), shown.containsAll(listOf("IN PROGRESS", "PayPal", "\$20", "\$5")))
        assertTrue(invoice.toString(), invoice.containsAll(listOf("Invoice amount", "\$20", "Withdraw")) && invoice.none { "null" in it })
        assertTrue(pdf, pdf.startsWith("%PDF") && "Withdraw" in pdf && "2000" in pdf)
    }

    @Test
    fun `an invoice still due shows its amount and no paid-on date`() {
        val secs = System.currentTimeMillis() / 1000
        // a member of its own, logged out at the end so that the other case signs its member in; a withdrawal in progress
        // whose invoice of 20 is still due
        StandInSeed(backend, "payee").rest("financial/tx/9", mapOf("id" to 9, "date" to "2026-01-05T10:00:00.000Z", "status" to "IN_PROGRESS", "paymentMethod" to "PAYPAL",
            "invoices" to listOf(mapOf("totalMoneyAmount" to mapOf("amount" to 20.0, "currency" to "USD"), "id" to 9, "date" to secs, "status" to "payment_due",
                "base_currency_code" to "USD", "sub_total" to 2000, "total" to 2000, "amount_paid" to 0, "amount_due" to 2000,
                "line_items" to listOf(mapOf("description" to "Withdraw", "amount" to 2000, "date_from" to secs, "date_to" to secs))))))
        val main = signIn("payee")
        more(main)
        tap(top(main), "Activity")
        tap(top(main), "\$20")
        val invoice = await { texts(top(main)).takeIf { "Invoice amount" in it } }
        logOut(main)

        assertEquals(invoice.toString(), "\$20", invoice[invoice.indexOf("Invoice amount") + 1])
        assertTrue(invoice.toString(), invoice.none { "null" in it })
    }
}
