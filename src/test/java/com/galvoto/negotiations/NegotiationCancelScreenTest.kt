package com.galvoto.negotiations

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

/** Negotiations (job 17): the tabs read their names; a buyer's offer → ⋯ → Cancel deal opens the reason dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class NegotiationCancelScreenTest : DeepScreenKit() {

    @Test
    fun `the tabs read Active and Inactive, and Cancel deal asks for a reason`() {
        val now = System.currentTimeMillis() / 1000
        val deal = mapOf("ID" to 1, "user_id" to 2, "timestamp" to now, "amount" to 50.0, "turn" to "seller",
            "available_actions" to listOf("accept", "counter", "cancel"), "deal_items" to emptyList<Any>())
        val offer = mapOf("ID" to 7, "deal_status" to "active", "updated" to now, "expires_in_timestamp" to now + 86400,
            "buyer" to mapOf("user_id" to 2, "display_name" to "Buyer", "permalink" to "buyer"),
            "seller" to mapOf("user_id" to 1, "display_name" to "Producer", "permalink" to "producer"),
            "current_deal" to deal, "deal_history" to mapOf("1" to deal),
            "conversations" to listOf(mapOf("freshness" to "now", "user_id" to 2, "username" to "buyer", "deal_id" to 1,
                "status" to "initial_offer", "amount" to 50.0, "timestamp" to now)))
        StandInSeed(backend, "producer").apply {
            rest("me/negotiations", mapOf("offers" to listOf(offer)))
            rest("me/negotiations/7", mapOf("offer" to offer))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Negotiations")
        val tabs = find(top(main)) { it is TabLayout } as TabLayout
        val names = await { (0 until tabs.tabCount).map { (tabs.getTabAt(it)?.customView as? TextView)?.text.toString() }.takeIf { n -> n.all { it.isNotBlank() && it != "null" } } }

        // the buyer's offer, in the Active tab
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        val negotiation = await { fragments(main.get()).filterIsInstance<NegotiationFragment>().firstOrNull { it.isVisible } }
        val more = main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu.findItem(com.galvoto.designsystem.R.id.actionMore)
        negotiation.onMenuItemSelected(more)
        settle()
        tap(top(main), "Cancel deal")
        val dialog = await { fragments(main.get()).filterIsInstance<CancelOfferDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val shown = texts(dialog.window!!.decorView)

        assertEquals(listOf("ACTIVE", "INACTIVE"), names)
        assertTrue(shown.toString(), shown.containsAll(listOf("Cancel offer", "Reason to cancel deal", "OK")))
    }
}
