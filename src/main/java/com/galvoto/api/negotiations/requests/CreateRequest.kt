/*
 * Moshi request body that opens a negotiation with a seller, holding the offered amount, an
 * expiration and the tracks with their licence terms.
 */
package com.galvoto.api.negotiations.requests

import com.squareup.moshi.Json

class CreateRequest(
        @Json(name = "amount") val amount: Double,
        @Json(name = "expiration") val expiration: Int,
        @Json(name = "tracks") val tracks: List<TrackRequest>,
        @Json(name = "seller_id") val sellerId: Int
) {}
