/*
 * Declares the offer-list fetch a negotiation store must provide on top of TestingStoreCallbacks,
 * and NegotiationStore implements it.
 */
package com.galvoto.negotiations.store

import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.negotiations.models.NegotiationOffer
import io.reactivex.rxjava3.core.Single

interface NegotiationStoreCallbacks : TestingStoreCallbacks {
    fun getOffers(params: NegotiationsRequests.Params) : Single<List<NegotiationOffer>>
}
