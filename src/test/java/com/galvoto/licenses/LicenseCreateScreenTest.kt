package com.galvoto.licenses

import android.widget.EditText
import android.widget.TextView
import com.galvoto.studio.licenses.dialogs.LicensesNavDialogFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Contracts, legacy (job 15): with a payout account connected, a licence created from the list's create button is listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class LicenseCreateScreenTest : DeepScreenKit() {

    @Test
    fun `a licence created from the list is listed`() {
        // the payout account connected at PayPal
        StandInSeed(backend, "producer").rest("me/payment_accounts", mapOf("paypal" to true, "stripe" to false))
        val main = signIn()
        more(main)
        tap(top(main), "Contracts")
        find(top(main)) { it is FloatingActionButton }.performClick()
        (await { views(top(main)).firstOrNull { it is EditText } } as EditText).setText("Basic Lease")
        tap(top(main), "Address")
        (await { views(top(main)).firstOrNull { it is EditText && it.text.toString() != "Basic Lease" } } as EditText).setText("IL")
        tap(top(main), "Tap to choose")
        tap(top(main), "United States")
        settle()
        fragments(main.get()).filterIsInstance<LicensesNavDialogFragment>().single().onBackPressed()
        tap(top(main), "Create")

        await { main.get().window.decorView.takeIf { fragments(main.get()).none { it is LicensesNavDialogFragment } } }
        find(top(main)) { it is TextView && it.text == "Basic Lease" }
    }
}
