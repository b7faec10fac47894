package com.galvoto.studio.promote

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Promote campaigns, legacy flow (job 22): a profile promotion's daily budget of $10 is within the promote configuration's limits,
 * and 7 days of it reach the review at $70; with a card held, Create promotion creates it, and the promotions list it, starting
 * tomorrow, as scheduled under Active only; its details' options finalize it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PromoteBudgetScreenTest : DeepScreenKit() {

    @Test
    fun `a daily budget within the limits reaches the review, and the promotion created is listed`() {
        StandInSeed(backend, "producer").rest("financial/payment-sources", listOf(mapOf("id" to "pm_1", "type" to "CARD", "paymentId" to "pm_1",
            "creditCard" to mapOf("brand" to "VISA", "number" to "4242"), "priority" to "PRIMARY"))) // a card the member added in the portal
        val main = signIn()
        tab(main, "Promote")
        repeat(2) { settle(); dismissDialogs(main) } // the first-run plan sheet
        tap(top(main), "Create promotion")
        settle()
        tap(top(main), "Profile")
        settle()
        tap(top(main), "Next")
        settle()
        tap(top(main), "\$10")
        settle()
        val budget = texts(top(main))
        tap(top(main), "7 days")
        tap(top(main), "Next") // the budget step
        settle()
        tap(top(main), "Next") // the billing address step, filled in by the onboarding
        val review = await { texts(top(main)).takeIf { "Total budget per day" in it } }
        settle()
        tap(top(main), "Create promotion")
        await { texts(main.get().window.decorView).takeIf { "Spent" in it } }
        settle() // both tabs' lists
        val listed = texts(main.get().window.decorView)
        tap(main.get().window.decorView, "Profile") // its details
        find(main.get().window.decorView) { it.id == com.galvoto.designsystem.R.id.actionMore }.performClick()
        tap(await { top(main).takeIf { "Finalize campaign" in texts(it) } }, "Finalize campaign")
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val finalized = await { texts(main.get().window.decorView).takeIf { "Finalized" in it } }

        assertFalse(budget.toString(), budget.any { it.startsWith("Invalid daily limit") })
        assertTrue(review.toString(), review.containsAll(listOf("\$10", "\$70")))
        assertTrue(listed.toString(), listed.containsAll(listOf("Profile", "Scheduled", "\$0/\$70", "No promotions available")) && listed.count { it == "Profile" } == 1)
        assertTrue(finalized.toString(), "Scheduled" !in finalized)
    }
}
