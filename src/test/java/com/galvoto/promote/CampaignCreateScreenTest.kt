package com.galvoto.promote

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Promote campaigns, PROMOTE_V2 (job 22): a profile campaign's daily budget starts at the promote configuration's minimum; its
 * schedule offers a continuous duration in place of the fixed one; the review's daily budget totals it over the default 7 days,
 * with the least bid as its bidding cap; its Payment method opens the stand-in's billing portal, which adds none (Payment method
 * required); once the member holds a payment method, Create campaign creates the campaign and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignCreateScreenTest : DeepScreenKit() {

    @Test
    fun `a campaign is created once a payment method is held, and listed`() {
        val seed = StandInSeed(backend, "producer").apply {
            add("Config", mapOf("abFeature" to listOf("PROMOTE_V2"))) // the server's A/B choice: the campaign list
        }
        val main = signIn()
        StudioSharedPreferences.storeIsPromotePresentationShown(false)
        tab(main, "Promote")
        settle()
        dismissDialogs(main) // the first-run plan and get-started sheets
        var start = views(top(main)).last { it is TextView && it.text.toString() == "Get started" } // the presentation's button
        while (!start.isClickable) start = start.parent as View
        start.performClick()
        type(await { top(main).takeIf { v -> texts(v).contains("Campaign title") } }, "Campaign title", "Summer push")
        tap(top(main), "Content type")
        settle()
        tap(top(main), "My profile")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the sheet closes after its choice
        settle()
        tap(top(main), "Next")
        val budget = await { texts(top(main)).takeIf { "Daily budget" in it } }
        repeat(2) { tap(top(main), "Next"); settle() } // budget, targeting
        tap(top(main), "Continuous duration"); settle()
        val continuous = texts(top(main)) // its start date in place of the fixed dates
        tap(top(main), "Fixed duration")
        tap(top(main), "Next") // schedule: to the review
        settle()
        val total = (find(top(main)) { it is TextView && "Total of" in it.text } as TextView).text.toString() // the daily budget's summary
        tap(top(main), "Payment method")
        val portal = await { shadowOf(main.get()).nextStartedActivity }.dataString.orEmpty()
        val unpaid = await { texts(top(main)).takeIf { "Payment method required" in it } }
        seed.rest("financial/payment-sources", listOf(mapOf("id" to "pm_1", "type" to "CARD", "paymentId" to "pm_1",
            "creditCard" to mapOf("brand" to "VISA", "number" to "4242"), "priority" to "PRIMARY"))) // added in the real portal
        main.pause().resume() // back from the portal
        val paid = await { texts(top(main)).takeIf { "4242" in it } } // the member's payment method, now selected
        tap(top(main), "Create campaign")
        val listed = await { texts(main.get().window.decorView).takeIf { "Summer push" in it } }

        assertTrue(budget.toString(), "\$5" in budget)
        assertTrue(continuous.toString(), "Start date" in continuous && "End date" !in continuous)
        assertTrue(total, "Total of \$35 over 7 days, with a bidding cap of \$0.05." in total)
        assertTrue(portal, portal.startsWith(backend.url + "portal"))
        assertTrue(unpaid.toString(), "Payment method required" in unpaid) // the portal added none
        assertTrue(paid.toString(), "Payment method required" !in paid) // its card hides once one is held
        assertTrue(listed.toString(), "Summer push" in listed)
    }

    @Test
    fun `Cancel on the exit question keeps the campaign being created, and Discard closes it`() {
        StandInSeed(backend, "quitter").add("Config", mapOf("abFeature" to listOf("PROMOTE_V2")))
        val main = signIn("quitter") // a member of its own, logged out at the end so that the other case signs its member in
        StudioSharedPreferences.storeIsPromotePresentationShown(false)
        tab(main, "Promote")
        settle()
        dismissDialogs(main)
        var start = views(top(main)).last { it is TextView && it.text.toString() == "Get started" }
        while (!start.isClickable) start = start.parent as View
        start.performClick()
        type(await { top(main).takeIf { v -> texts(v).contains("Campaign title") } }, "Campaign title", "Summer push")
        fun close(answer: String) {
            views(find(top(main)) { it.tag == "navigationDialogToolbarView" }).first { it is ImageButton }.performClick()
            tap(ShadowDialog.getLatestDialog().window!!.decorView, answer)
            settle()
        }
        close("Cancel")
        val kept = texts(top(main))
        close("Discard")
        val discarded = texts(top(main))
        logOut(main)

        assertTrue(kept.toString(), "Campaign title" in kept)
        assertFalse(discarded.toString(), "Campaign title" in discarded)
    }
}
