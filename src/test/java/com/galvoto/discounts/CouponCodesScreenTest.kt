package com.galvoto.discounts

import android.widget.CompoundButton
import android.widget.DatePicker
import com.galvoto.studio.R
import com.galvoto.studio.discounts.BulkDiscountsFragment
import com.galvoto.studio.discounts.CouponCodesFragment
import com.galvoto.testing.DeepScreenKit
import com.galvoto.testing.StandInSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Legacy coupon codes (issues 19 item 5, 18 item 6, 24 item 6): with a plan granting discounts, a created coupon is listed under its
 * product type, and a coupon deactivated or reactivated (with a new expiry) from the list is listed so after a refresh, the others unchanged;
 * a bulk discount created is listed once its form closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CouponCodesScreenTest : DeepScreenKit() {

    @Test
    fun `a created coupon is listed under tracks, and its deactivation and reactivation are kept`() {
        StandInSeed(backend, "producer").add("ExposedConfiguration",
            mapOf("discount" to mapOf("permissions" to mapOf("canSetupCoupons" to true, "canSetupBulkDiscounts" to true))))
        val main = signIn()
        more(main)
        tap(top(main), "Discounts")
        settle()
        val coupons = await { fragments(main.get()).filterIsInstance<CouponCodesFragment>().firstOrNull { it.view != null } }
        coupons.handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Coupon code" in it } }
        type(top(main), "Coupon code", "SAVE10")
        type(top(main), "Percent off", "10")
        tap(top(main), "Create")
        await { texts(coupons.requireView()).takeIf { "SAVE10" in it } }

        coupons.onRefresh() // read back from the list, grouped by product type
        settle()
        val listed = await { texts(coupons.requireView()).takeIf { "SAVE10" in it } }
        assertTrue(listed.toString(), listed.indexOf("TRACKS") < listed.indexOf("SAVE10") && listed.indexOf("SAVE10") < listed.indexOf("SOUND KITS"))
        assertTrue(listed.toString(), listed.any { it.startsWith("10.0 off") })

        // from the list: a coupon's toggle deactivates it (only it), and on an inactive one asks how it expires and reactivates it
        coupons.handleCreateNavigationButton()
        await { texts(top(main)).takeIf { "Coupon code" in it } }
        type(top(main), "Coupon code", "SAVE20")
        type(top(main), "Percent off", "20")
        tap(top(main), "Create")
        await { texts(coupons.requireView()).takeIf { "SAVE20" in it } }
        fun toggles() = views(coupons.requireView()).filter { it.id == R.id.toggleButton }.map { it as CompoundButton }
        fun refreshed() = coupons.onRefresh().let { settle(); toggles().map { it.isChecked } }
        assertEquals(listOf(true, true), refreshed())
        toggles().first().performClick()
        settle()
        assertEquals(listOf(false, true), refreshed())
        toggles().first().performClick()
        settle()
        tap(top(main), "Expires on")
        (views(top(main)).single { it is DatePicker } as DatePicker).updateDate(2030, 5, 15)
        tap(top(main), "Save")
        settle()
        assertEquals(listOf(true, true), refreshed())
        assertTrue(texts(coupons.requireView()).toString(), texts(coupons.requireView()).any { it.endsWith("Exp 2030-06-15") })

        // a bulk discount created from its tab is listed, and its form closes
        fragments(main.get()).filterIsInstance<BulkDiscountsFragment>().first().handleCreateNavigationButton()
        settle()
        tap(top(main), "Create")
        await { texts(top(main)).takeIf { "Buy 1, get 1 free" in it && "New bulk discount" !in it } }
    }
}
