/*
 * Drives the negotiation screens through DeepScreenKit. Each case seeds a buyer's offer with
 * StandInSeed, signs in, and opens the first negotiation from More → Negotiations and its Counter
 * form. Steps wait on await for fragments and rows to appear rather than assuming timing. Values
 * are captured while the screens are up and asserted only after logOut, so a failing assertion
 * still leaves the member signed out. The second case reads what the send delivered to the
 * backend's per-member store by reflection.
 */
package com.galvoto.negotiations

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Negotiations (job 17): a buyer's offer of 50, dated today, countered at 75 goes through; the offer then waits for the buyer (no Accept or Counter), and the list reads it at 75, for the counter's 3 days. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CounterOfferScreenTest : DeepScreenKit() {

    @Test
    fun `a countered offer's deal stands at the seller's price and waits for the buyer`() {
        // Seeds the buyer's offer before signing in, so the Negotiations list has a row to open.
        StandInSeed(backend, "producer").buyersOffer()
        val main = signIn()
        more(main)
        tap(top(main), "Negotiations")
        // The block gives null until the visible NegotiationsTabFragment's RecyclerView has a
        // clickable first row, so the click only happens once the offer row is laid out and ready.
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        // The device clock's year as text, placed between ", " and ", " in the pattern below to
        // find the offer's date line.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        await { texts(top(main)).firstOrNull { it.matches(Regex(".*, $year, .*")) } } // the buyer's offer is dated today
        // Each call taps Counter again. The "Price" label is a plain TextView without its own
        // field, so the search climbs from the label's parent until a container holds an EditText,
        // then returns that container's first EditText.
        fun price(): EditText {
            tap(top(main), "Counter")
            val label = find(top(main)) { it is TextView && it !is EditText && it.text.toString() == "Price" }
            var row = label.parent as View
            // Stops at the nearest ancestor holding an EditText, which keeps the choice within the
            // label's own row rather than the whole form.
            while (views(row).none { it is EditText }) row = row.parent as View
            return views(row).filterIsInstance<EditText>().first()
        }
        // The counter price that the list must later show as "$75".
        price().setText("75")
        val counter = await { fragments(main.get()).filterIsInstance<CounterOfferFragment>().firstOrNull { it.isVisible } }
        // Sends by calling the fragment's menu handler directly with the toolbar's actionSend
        // item, instead of clicking a toolbar view.
        counter.onMenuItemSelected(main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
            .findItem(com.galvoto.studio.R.id.actionSend))
        // A visible NegotiationFragment shows that the send returned to the negotiation screen.
        await { fragments(main.get()).filterIsInstance<NegotiationFragment>().firstOrNull { it.isVisible } }
        // The negotiation's texts are read only after layout settles, so the action buttons
        // reflect the countered state.
        settle()
        val offer = texts(top(main))
        main.get().onBackPressed()
        // Polls until some list text begins with the status line; its value is the whole list of
        // texts at that moment.
        val list = await { texts(top(main)).takeIf { t -> t.any { it.startsWith("WAITING FOR RESPONSE") } } }
        logOut(main)

        // The checks test whole text entries, so a text such as "Accept offer" would not count as
        // "Accept".
        assertTrue(offer.toString(), "Accept" !in offer && "Counter" !in offer)
        assertTrue(list.toString(), list.any { it.endsWith("\$75") })
        // The pattern also accepts 2 days left, and nothing else on that line.
        assertTrue(list.toString(), list.any { it.matches(Regex("WAITING FOR RESPONSE ∙ [23] DAYS")) }) // the counter's 3 days to answer
    }

    @Test
    fun `a publishing percent picked for the offer's track goes out with the counter`() {
        // The seed is kept for its memberId, which later picks this member's store out of the
        // backend.
        val seed = StandInSeed(backend, "dealer")
        val musician = mapOf("user_id" to seed.memberId, "display_name" to "Dealer", "location" to "", "avatar" to mapOf("thumb" to "", "default" to "", "original" to ""),
            "permalink" to "dealer", "verified" to false, "subscription_id" to 0, "social_interaction" to emptyMap<String, Any>())
        // One track on the offer, with publishing_percent 10 and license 5 ("Basic", price "30").
        // The case changes 10 to 50 and expects only 50 to be sent.
        seed.buyersOffer(listOf(mapOf("ID" to 11, "deal_id" to 1, "publishing_percent" to 10, "license_id" to 5, "track" to mapOf("track_id" to 3,
            "details" to mapOf("track_id" to 3, "title" to "Night Drive", "musician" to musician),
            "licenses" to mapOf("list" to listOf(mapOf("license_id" to 5, "name" to "Basic", "main_type" to 1, "price" to "30")))))))
        val main = signIn("dealer")
        openCounter(main)
        val counter = await { fragments(main.get()).filterIsInstance<CounterOfferFragment>().firstOrNull { it.isVisible } }
        settle()
        find(top(main)) { it.id == com.galvoto.forms.R.id.formSelectView }.performClick() // the track's publishing percent, 10%
        settle() // the sheet opens
        // Picks 50% in the opened sheet, replacing the seeded 10%.
        tap(top(main), "50%")
        settle()
        counter.onMenuItemSelected(main.get().findViewById<Toolbar>(com.galvoto.studio.R.id.mainActivityToolbar).menu
            .findItem(com.galvoto.studio.R.id.actionSend))
        await { fragments(main.get()).filterIsInstance<NegotiationFragment>().firstOrNull { it.isVisible } }
        // Reads the backend's private "stores" map, keyed by member id, and that store's getRest()
        // map, which is keyed by request path. The body sent to "me/negotiations/7" holds
        // current_deal.tracks. Each getValue throws if the member, path or key is absent, so a
        // send that never reached the backend fails here.
        @Suppress("UNCHECKED_CAST")
        val sent = (backend.javaClass.getDeclaredField("stores").apply { isAccessible = true }.get(backend) as Map<Long, Any>).getValue(seed.memberId)
            .let { it.javaClass.getMethod("getRest").invoke(it) as Map<String, Map<String, Map<String, List<Map<String, Any?>>>>> }
            .getValue("me/negotiations/7").getValue("current_deal").getValue("tracks")
        logOut(main)

        // Exactly one entry, equal to 50, means the single track went out with the picked percent
        // and not its seeded 10.
        assertEquals(listOf(50), sent.map { (it["publishing_percent"] as Number).toInt() })
    }

    @Test
    fun `the counter's price shows its dollar icon at the end of the field`() {
        // A member of its own, apart from the other cases' members.
        StandInSeed(backend, "pricer").buyersOffer()
        val main = signIn("pricer")
        openCounter(main)
        val label = find(top(main)) { it is TextView && it !is EditText && it.text.toString() == "Price" }
        var row = label.parent as View
        while (views(row).none { it is EditText }) row = row.parent as View
        // compoundDrawablesRelative lists start, top, end, bottom, so index 0 is the start and
        // index 2 is the end.
        val icons = views(row).filterIsInstance<EditText>().first().compoundDrawablesRelative
        logOut(main)

        assertTrue(icons[0] == null && icons[2] != null) // the field's icon is asked for on the right
    }

    /** Opens the member's first negotiation from More → Negotiations, and its Counter form. */
    private fun openCounter(main: ActivityController<out Activity>) {
        more(main)
        tap(top(main), "Negotiations")
        // Same wait as in the first case: the row is clicked only once it is clickable.
        await { fragments(main.get()).filterIsInstance<NegotiationsTabFragment>().firstOrNull { it.isVisible }?.view
            ?.let { v -> views(v).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0)?.takeIf { it.isClickable } } }.performClick()
        // Leaves the Counter form open; callers then await or search it themselves.
        tap(top(main), "Counter")
    }
}
