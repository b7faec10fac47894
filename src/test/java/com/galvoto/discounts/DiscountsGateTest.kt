package com.galvoto.discounts

import com.galvoto.mainuser.store.MainUserStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Coupons and bulk discounts (job 16) are gated by the exposed configuration; the stand-in grants no plan, so the gate says no.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountsGateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `without a plan granting them, the exposed configuration denies coupons and bulk discounts`() {
        StandInBackend.signIn("producer")

        val discount = MainUserStore().getGlobalExposedConfiguration().blockingGet().discount

        assertFalse(discount.canSetupCoupons)
        assertFalse(discount.canSetupBulkDiscounts)
        assertFalse(discount.hasAccessToDiscount())
    }
}
