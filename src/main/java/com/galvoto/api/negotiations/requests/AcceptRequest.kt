/*
 * Moshi request body that names the negotiation to accept by its id.
 */
package com.galvoto.api.negotiations.requests

import com.squareup.moshi.Json

class AcceptRequest(
        @Json(name = "negotiation_id") val negotiationId: Int
) {}
