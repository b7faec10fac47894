/*
 * Moshi model for a token response; the JSON ttl value is held in date as text.
 */
package com.galvoto.api.models

import com.squareup.moshi.Json

class AblyToken(
        @Json(name = "token")
        val token : String,
        @Json(name = "channel")
        val channel : String,
        @Json(name = "ttl")
        val date : String
)
