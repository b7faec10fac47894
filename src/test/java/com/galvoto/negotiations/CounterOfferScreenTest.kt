package com.galvoto.negotiations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Negotiations (job 17): a buyer's offer of 50 countered at 75 goes through, and the offer's deal then stands at 75. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CounterOfferScreenTest : DeepScreenKit() {

    @Test
    fun `a countered offer's deal stands at the seller's price`() {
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
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        fun price(): EditText {
            tap(top(main), "Counter")
            val label = find(top(main)) { it is TextView && it !is EditText && it.text.toString() == "Price" }
            var row = label.parent as View
            while (views(row).none { it is EditText }) row = row.parent as View
            return views(row).filterIsInstance<EditText>().first()
        }
        price().setText("75")
        val counter = await { fragments(main.get()).filterIsInstance<CounterOfferFragment>().firstOrNull { it.isVisible } }
        counter.onMenuItemSelected(main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
            .findItem(com.galvoto.studio.R.id.actionSend))
        await { fragments(main.get()).filterIsInstance<NegotiationFragment>().firstOrNull { it.isVisible } }
        settle()
        val again = price().text.toString()

        assertTrue(again, again.toDouble() == 75.0)
    }
}
