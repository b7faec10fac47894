package com.galvoto.api.contact

import com.squareup.moshi.Json

/**
 * A message to support: who sends it, about what, and the honeypot field that bots fill in.
 */
class ContactAPI(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String,
    @Json(name = "honeypot") val honeypot: String
)
