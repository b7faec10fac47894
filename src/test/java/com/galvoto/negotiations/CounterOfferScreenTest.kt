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

/** Negotiations (job 17): a buyer's offer of 50, dated today, countered at 75 goes through; the offer then waits for the buyer (no Accept or Counter), and the list reads it at 75, for the counter's 3 days. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CounterOfferScreenTest : DeepScreenKit() {

    @Test
    fun `a countered offer's deal stands at the seller's price and waits for the buyer`() {
        StandInSeed(backend, "producer").buyersOffer()
        val main = signIn()
        more(main)
        tap(top(main), "Negotiations")
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        await { texts(top(main)).firstOrNull { it.matches(Regex(".*, $year, .*")) } } // the buyer's offer is dated today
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
        val offer = texts(top(main))
        main.get().onBackPressed()
        val list = await { texts(top(main)).takeIf { t -> t.any { it.startsWith("WAITING FOR RESPONSE") } } }

        assertTrue(offer.toString(), "Accept" !in offer && "Counter" !in offer)
        assertTrue(list.toString(), list.any { it.endsWith("\$75") })
        assertTrue(list.toString(), list.any { it.matches(Regex("WAITING FOR RESPONSE ∙ [23] DAYS")) }) // the counter's 3 days to answer
    }
}
