/*
 * Calls NegotiationStore.getOffers directly with a signed-in member who has no seeded
 * negotiations. StandInBackend is started once before the class's tests and stopped after the
 * last.
 */
package com.galvoto.negotiations

import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.api.negotiations.models.NegotiationFilterStatus
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.testing.StandInBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Negotiations (job 17): the offers tab's request through the app's NegotiationStore (NegotiationsRequests), against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NegotiationStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = StandInBackend.start()

        @AfterClass
        @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun `the seller's active offers load through NegotiationStore, none for a new member`() {
        StandInBackend.signIn("producer")

        // Page 0 of 20 active offers where the member is the seller; blockingGet waits for the
        // Single's value.
        val offers = NegotiationStore().getOffers(NegotiationsRequests.Params.build {
            page = 0
            size = 20
            status = NegotiationFilterStatus.ACTIVE
            offerType = NegotiationOfferType.SELLER
        }).blockingGet()

        // A member with no offers gets an empty list rather than an error.
        assertEquals(emptyList<Any>(), offers)
    }
}
