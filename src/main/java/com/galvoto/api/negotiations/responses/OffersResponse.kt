/*
 * Moshi response envelope that carries a status code, a message and a list of OfferAPI offers.
 */
package com.galvoto.api.negotiations.responses

import com.galvoto.api.negotiations.models.OfferAPI
import com.squareup.moshi.Json

class OffersResponse(
        @Json(name = "code") val code: Int,
        @Json(name = "message") val message: String,
        @Json(name = "offers") val offers: List<OfferAPI>
) {}
