/*
 * Wraps the negotiation and track requests in RxJava Singles and maps each raw response to a
 * NegotiationOffer or TrackNegotiation model. The two list fetches build results with initWithSafe
 * and leave out entries for which it returns null, while the single-item calls pass the response
 * straight to initWith. fetchDataAsyncSingle reads the params given at construction, but every
 * other method takes its params per call. The constructor properties are the only state the calls
 * share.
 */
package com.galvoto.negotiations.store

import com.galvoto.api.app.Pagination
import com.galvoto.api.negotiations.NegotiationsRequests
import com.galvoto.api.negotiations.requests.CancelRequest
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.negotiations.models.NegotiationOffer
import com.galvoto.negotiations.models.TrackNegotiation
import io.reactivex.rxjava3.core.Single

class NegotiationStore (
    override val params: TracksRequests.Params? = null,
    override var pagination : Pagination? = null,
    override var testingMethod: String? = null
) : StoreCallbacks<TrackNegotiation, TracksRequests.Params>,
    NegotiationStoreCallbacks {

    override fun fetchDataAsyncSingle(): Single<List<TrackNegotiation>> {
        // With no constructor params, no request is made and the Single emits an empty list
        // instead.
        return params?.let {
            TracksRequests.getNegotiationTracks(it)
                .map {
                    mutableListOf<TrackNegotiation>().apply {
                        it.forEach {
                            // For example, three raw tracks where the second maps to null yield a
                            // two-item list.
                            TrackNegotiation.initWithSafe(it)?.let { add(it) }
                        }
                    }
                }
        } ?: Single.just(listOf())
    }

    override fun getOffers(params: NegotiationsRequests.Params): Single<List<NegotiationOffer>> {
        return NegotiationsRequests
            .getOffers(params)
            .map {
                mutableListOf<NegotiationOffer>().apply {
                    it.forEach {
                        NegotiationOffer.initWithSafe(it)?.let { add(it) }
                    }
                }
            }
    }

    /**
     * Unlike getOffers, this maps with initWith, so no null filtering is applied to the result.
     */
    fun getOffer(params: NegotiationsRequests.Params)  : Single<NegotiationOffer> {
        return NegotiationsRequests
            .getOffer(params)
            .map { NegotiationOffer.initWith(it) }
    }

    fun create(params: NegotiationsRequests.Params) : Single<NegotiationOffer> {
        return NegotiationsRequests
            .create(params)
            .map { NegotiationOffer.initWith(it) }
    }

    fun accept(params: NegotiationsRequests.Params) : Single<NegotiationOffer> {
        return NegotiationsRequests
            .accept(params)
            .map { NegotiationOffer.initWith(it) }
    }

    fun counter(params: NegotiationsRequests.Params) : Single<NegotiationOffer> {
        return NegotiationsRequests
            .counter(params)
            .map { NegotiationOffer.initWith(it) }
    }

    fun cancel(orderId: Int,
               reason: String) : Single<NegotiationOffer> {
        // The request params are built here from orderId and reason, so callers need no Params
        // object of their own.
        return NegotiationsRequests
            .cancel(NegotiationsRequests.Params.build {
                cancelRequest = CancelRequest(orderId, reason)
            })
            .map { NegotiationOffer.initWith(it) }
    }

    fun getTrack(params: TracksRequests.SingleParams) : Single<TrackNegotiation> {
        return TracksRequests
            .getNegotiationTrack(params)
            .map { TrackNegotiation.initWith(it) }
    }

    companion object {
        const val TAG = "NEGOTIATION_STORE"
    }
}
