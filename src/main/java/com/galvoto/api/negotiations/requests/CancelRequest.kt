/*
 * Moshi request body that cancels a negotiation by its id and gives a reason string.
 */
package com.galvoto.api.negotiations.requests

import com.squareup.moshi.Json

class CancelRequest(
        @Json(name = "negotiation_id") val id: Int,
        @Json(name = "reason") val reason: String
) {}
