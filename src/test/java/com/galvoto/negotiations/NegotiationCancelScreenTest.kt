/*
 * Takes one buyer's offer from the Negotiations list through a counter and a cancel. First it
 * reads the tab titles, then counters at 75, then opens the negotiation's more menu. It fills the
 * cancel dialog's reason, confirms, refreshes the negotiation and goes back to the list. Texts are
 * captured at each stage and asserted together at the end.
 */
package com.galvoto.negotiations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.negotiations.dialogs.CancelOfferDialogFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Negotiations (job 17): the tabs read their names; a buyer's offer countered → ⋯ → Cancel deal asks for a reason, and the offer canceled with one is over and listed as inactive. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class NegotiationCancelScreenTest : DeepScreenKit() {

    @Test
    fun `the tabs read Active and Inactive, and an offer canceled with a reason is over`() {
        StandInSeed(backend, "producer").buyersOffer()
        val main = signIn()
        more(main)
        tap(top(main), "Negotiations")
        // The tabs carry custom TextView views, so their names are read from customView rather
        // than from the tab's own text.
        val tabs = find(top(main)) { it is TabLayout } as TabLayout
        // A tab without a TextView gives null?.text, and toString() turns that into "null". The
        // check rejects it, so the wait lasts until every title is set.
        val names = await { (0 until tabs.tabCount).map { (tabs.getTabAt(it)?.customView as? TextView)?.text.toString() }.takeIf { n -> n.all { it.isNotBlank() && it != "null" } } }

        // the buyer's offer, in the Active tab
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        tap(top(main), "Counter") // countered at 75 first
        var price = find(top(main)) { it is TextView && it !is EditText && it.text.toString() == "Price" }
        // Climbs from the label itself up to the first ancestor whose subtree holds an EditText.
        while (views(price).none { it is EditText }) price = price.parent as View
        views(price).filterIsInstance<EditText>().first().setText("75")
        // Sends the counter through the fragment's menu handler with the toolbar's actionSend
        // item.
        await { fragments(main.get()).filterIsInstance<CounterOfferFragment>().firstOrNull { it.isVisible } }.onMenuItemSelected(
            main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.findItem(com.galvoto.studio.R.id.actionSend))
        settle()
        val negotiation = await { fragments(main.get()).filterIsInstance<NegotiationFragment>().firstOrNull { it.isVisible } }
        // The more (⋯) item uses the design system's actionMore id, not the studio's. Passing it
        // to the NegotiationFragment's handler opens the menu with Cancel deal.
        val more = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.findItem(com.galvoto.designsystem.R.id.actionMore)
        negotiation.onMenuItemSelected(more)
        settle()
        tap(top(main), "Cancel deal")
        // Found by fragment type; the wait holds until its Dialog exists and is showing.
        val dialog = await { fragments(main.get()).filterIsInstance<CancelOfferDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        // Read before any input, for the title, question and OK button asserted at the end.
        val shown = texts(dialog.window!!.decorView)
        settle()
        // The reason goes into the dialog's first EditText.
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText("Sold elsewhere")
        tap(dialog.window!!.decorView, "OK")
        settle()
        dialog.dismiss() // its loading animation doesn't end under this host; the offer is pulled to refresh instead
        // The refresh reloads the negotiation, so its canceled state and message appear.
        negotiation.onRefresh()
        val over = await { texts(top(main)).takeIf { "THE DEAL IS OVER" in it } }
        main.get().onBackPressed()
        val list = await { texts(top(main)).takeIf { "CANCELED" in it } } // in the Inactive tab, beside the Active one

        // The titles are compared as displayed, in upper case.
        assertEquals(listOf("ACTIVE", "INACTIVE"), names)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cancel offer", "Why do you want to cancel this deal?", "OK")))
        // The canceled negotiation shows the typed reason after "Your message".
        assertTrue(over.toString(), "Your message Sold elsewhere" in over)
        assertTrue(list.toString(), "You have no active negotiations" in list)
    }
}
