/*
 * Moshi request body for a counter-offer: an amount, an expiration, licence terms for each track,
 * and offerId, which is sent under the negotiation_id key.
 */
package com.galvoto.api.negotiations.requests

import com.squareup.moshi.Json

class CounterRequest(
        @Json(name = "amount") val amount: Double,
        @Json(name = "expiration") val expiration: Int,
        @Json(name = "tracks") val tracks: List<TrackRequest>,
        @Json(name = "negotiation_id") val offerId: Int
) {}
