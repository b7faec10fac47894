package com.galvoto.licenses

import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.galvoto.studio.licenses.dialogs.LicensesNavDialogFragment
import com.galvoto.studio.licenses.sheets.LicenseMoreOptionsSheetFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Contracts, legacy (job 15): with a payout account connected, a licence created from the list's create button is listed, its Edit
 * opens it filled in (a non-exclusive licence: its price's minimum offer is the PRO page's) and saves a new name, its toggle publishes it, and Contracts opened again lists it once, renamed and published.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class LicenseCreateScreenTest : DeepScreenKit() {

    @Test
    fun `a licence created from the list is listed, edited and published`() {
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

        find(top(main)) { it.id == com.galvoto.studio.R.id.moreOptionsButton }.performClick()
        tap(await { fragments(main.get()).filterIsInstance<LicenseMoreOptionsSheetFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }.window!!.decorView, "Edit")
        await { views(top(main)).firstOrNull { it is EditText && it.text.toString() == "Basic Lease" } }
        tap(top(main), "Price") // a non-exclusive licence (main type 1), whose minimum offer is its PRO page's
        find(top(main)) { it is TextView && it.text == "Minimum offer price (PRO page only)" }
        fragments(main.get()).filterIsInstance<LicensesNavDialogFragment>().single().onBackPressed()
        (await { views(top(main)).firstOrNull { it is EditText && it.text.toString() == "Basic Lease" } } as EditText).setText("Premium Lease")
        tap(top(main), "Save")
        await { main.get().window.decorView.takeIf { fragments(main.get()).none { it is LicensesNavDialogFragment } } }
        find(top(main)) { it is TextView && it.text == "Premium Lease" }
        (find(top(main)) { it is CompoundButton } as CompoundButton).performClick()
        settle()

        main.get().onBackPressed()
        settle()
        tap(top(main), "Contracts")
        find(top(main)) { it is TextView && it.text == "Premium Lease" }
        assertEquals(1, views(top(main)).count { it is TextView && it.text == "Premium Lease" })
        assertTrue((find(top(main)) { it is CompoundButton } as CompoundButton).isChecked)
    }
}
