/*
 * Checks the subscriptions store and a plan model under Robolectric, against a backend that is
 * started once before this class's tests and stopped after them. Each store test calls initialize
 * with the Robolectric application before getInstance, because the instance is only taken after it
 * has been set up. The first test reads subscriptions per origin. The second feeds a cancelled
 * billing result straight into the store's purchase callback and watches the store's two companion
 * streams. The third builds a plan with no price data and checks its title.
 */
package com.galvoto.studio.media.subscriptions

import com.galvoto.fragment.PlanFragment
import com.galvoto.models.subscriptions.models.SubscriptionOrigin
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlan
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.testing.StandInBackend
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The subscriptions job (32) through the app's subscriptions store against the stand-in backend: with Play Billing
 * unpaid here, the member holds no subscription from any origin and no valid Play purchase.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `an unpaid member holds no subscription and no valid purchase`() {
        StandInBackend.signIn("producer")
        GalvoToSubscriptionsStore.initialize(RuntimeEnvironment.getApplication())
        val store = GalvoToSubscriptionsStore.getInstance()

        // blockingGet waits for the single result, a map that is indexed by origin below.
        val subscribed = store.getSubscribedSubscriptions().blockingGet()

        // Every SubscriptionOrigin value is looked up with orEmpty, so an origin missing from the
        // map counts the same as an empty list. The check passes only if no origin holds any
        // entry.
        assertEquals(emptyList<Any>(), SubscriptionOrigin.values().flatMap { subscribed[it].orEmpty() })
        assertFalse(store.hasAnyValidSubscription())
    }

    @Test
    fun `a Play purchase that does not go through is reported cancelled and records nothing`() {
        GalvoToSubscriptionsStore.initialize(RuntimeEnvironment.getApplication())
        val store = GalvoToSubscriptionsStore.getInstance()
        // Both test observers subscribe before the callback runs, so they record whatever it
        // emits.
        val cancelled = GalvoToSubscriptionsStore.onPurchaseCanceled.test()
        val recorded = GalvoToSubscriptionsStore.onPurchasesUpdated.test()

        // USER_CANCELED is passed with a null purchase list, which Play Billing's
        // purchases-updated callback is allowed to pass.
        store.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).setDebugMessage("cancelled").build(),
            null
        )

        // The debug message set on the result is expected as the only value on the cancelled
        // stream.
        cancelled.assertValue("cancelled")
        recorded.assertNoValues()
        assertFalse(store.hasAnyValidSubscription())
    }

    @Test
    fun `a yearly plan sent without a price reads No charges`() {
        // The four nulls leave the plan with no price data, and that is the case the title below
        // is checked for.
        val plan = SubscriptionPlan.initWith(PlanFragment("free", null, null, null, null, false))

        assertEquals("No charges", plan.getPriceTitle(RuntimeEnvironment.getApplication()))
    }
}
