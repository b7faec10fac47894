package com.galvoto.discounts

import android.content.DialogInterface
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.galvoto.discounts.bulks.BulksListFragment
import com.galvoto.discounts.coupons.CouponsListFragment
import com.galvoto.studio.R
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Coupons (job 16, issue 18 item 6, issue 19 item 5): with a plan granting them seeded, two coupons published from More →
 * Discounts → Coupon codes (the first with the member's contract switched on) are listed as published with their contracts,
 * also when the list opens again (it reads the server, not a cache), one archived is listed under the Archived filter until
 * restored (the run's first archive answers at once), one starting later is scheduled and a draft is not listed as scheduled; a bulk discount published from Discounts → Bulk discounts is listed so too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CouponsPublishScreenTest : DeepScreenKit() {

    @Test
    fun `two published coupons and a published bulk are listed as published after reopening`() {
        StandInSeed(backend, "producer").apply {
            add("Config", mapOf("abFeature" to listOf("MIGRATION_STUDIO_2")))
            add("ExposedConfiguration", mapOf("discount" to mapOf("permissions" to mapOf("canSetupCoupons" to true, "canSetupBulkDiscounts" to true))))
            add("Contract", mapOf("title" to "Basic lease", "type" to "TRACK", "status" to "PUBLISHED", "category" to "REGULAR", "price" to 30.0))
        }
        val main = signIn()
        more(main)
        tap(top(main), "Discounts")
        settle()
        fun coupons() = tap(top(main), "Coupon codes").let { await { fragments(main.get()).filterIsInstance<CouponsListFragment>().firstOrNull { it.view != null } } }
        val list = coupons()
        for (code in listOf("SAVE10", "SAVE20")) {
            settle()
            list.handleCreateNavigationButton()
            await { texts(top(main)).takeIf { "Coupon code" in it } }
            type(top(main), "Coupon code", code)
            type(top(main), "Percent off", code.takeLast(2))
            tap(top(main), "Continue")
            if (code == "SAVE10") find(top(main)) { it.id == R.id.discountContractToggleButton }.performClick()
            tap(top(main), "Publish")
            await { texts(main.get().window.decorView).takeIf { code in it } }
            settle() // the publish that follows the listed draft ends before its dialog goes
            dismissDialogs(main)
        }
        main.get().onBackPressed()
        settle()
        val reopened = coupons()
        val listed = await { texts(main.get().window.decorView).takeIf { it.containsAll(listOf("SAVE10", "SAVE20")) } }
        assertFalse(listed.toString(), listed.any { it.equals("Draft", true) })
        assertTrue(listed.toString(), listed.any { it.startsWith("10.0 off • 1 contract") } && listed.any { it.startsWith("20.0 off • 0 contracts") })

        // one archived from its ⋯ leaves the list, is listed under the Archived filter and is restored from there
        fun moreOptions() = find(top(main)) { it.id == R.id.discountItemMoreOptionsImageButton }.performClick().also { settle() }
        moreOptions()
        tap(top(main), "Archive")
        await { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await(3) { texts(reopened.requireView()).takeIf { "1 result" in it } } // at once, though the run's first delete
        reopened.showFilters()
        listOf("Status", "Archived", "Show results").forEach { settle(); tap(top(main), it) }
        await { texts(reopened.requireView()).takeIf { "ARCHIVED" in it } }
        moreOptions()
        tap(top(main), "Restore")
        settle()
        reopened.clearFilters()
        await { texts(reopened.requireView()).takeIf { it.containsAll(listOf("2 results", "SAVE10", "SAVE20")) } }

        // one to start in three days, typed in the date picker's text input, is listed as scheduled, by that date
        reopened.handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Coupon code" in it } }
        type(top(main), "Coupon code", "LATER")
        type(top(main), "Percent off", "5")
        views(top(main)).filterIsInstance<CompoundButton>().last().performClick() // Start now: off
        tap(top(main), "Scheduled to")
        settle()
        val start = java.time.LocalDate.now().plusDays(3)
        find(top(main)) { it.id == com.google.android.material.R.id.mtrl_picker_header_toggle }.performClick()
        settle()
        views(top(main)).filterIsInstance<EditText>().last().setText(start.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        listOf("OK", "Continue", "Publish").forEach { settle(); tap(top(main), it) }
        await { texts(reopened.requireView()).takeIf { start.format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy")) in it } }

        // one left as a draft (its form closed after Continue) is not listed under another status
        reopened.handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Coupon code" in it } }
        type(top(main), "Coupon code", "DRAFT5")
        type(top(main), "Percent off", "5")
        tap(top(main), "Continue")
        settle()
        dismissDialogs(main)
        reopened.showFilters()
        listOf("Status", "Scheduled", "Show results").forEach { settle(); tap(top(main), it) }
        val scheduled = await { texts(reopened.requireView()).takeIf { "LATER" in it } }
        assertFalse(scheduled.toString(), "DRAFT5" in scheduled)
        reopened.clearFilters()

        main.get().onBackPressed()
        settle()
        fun bulks() = tap(top(main), "Bulk discounts").let { await { fragments(main.get()).filterIsInstance<BulksListFragment>().firstOrNull { it.view != null } } }
        bulks().handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Continue" in it } }
        repeat(2) { find(top(main)) { it.id == R.id.paidCountIncreaseButton }.performClick() }
        find(top(main)) { it.id == R.id.freeCountIncreaseButton }.performClick()
        tap(top(main), "Continue")
        tap(top(main), "Publish")
        settle()
        dismissDialogs(main)
        main.get().onBackPressed()
        settle()
        bulks()
        val bulk = await { texts(main.get().window.decorView).takeIf { "Buy 2 tracks, get 1 free" in it } }
        assertTrue(bulk.toString(), "Non expiring" in bulk && bulk.none { it.equals("Draft", true) }) // active, as published
    }
}
