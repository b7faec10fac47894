/*
 * Moshi response envelope that carries a status code, a message and a single OfferAPI offer.
 */
package com.galvoto.api.negotiations.responses

import com.galvoto.api.negotiations.models.OfferAPI
import com.squareup.moshi.Json

class OfferResponse(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
        @Json(name = "offer") val offer: OfferAPI
) {}
