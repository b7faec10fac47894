/*
 * Holds a portal session read by Moshi: its id, access URL, creation and expiry strings, and
 * token.
 */
package com.galvoto.api.subscriptions.models

import com.squareup.moshi.Json

class PortalSessionAPI (

    @Json(name = "id") val id: String,
    @Json(name = "accessUrl") val accessUrl: String,
    @Json(name = "created") val created: String,
    @Json(name = "expires") val expires: String,
    @Json(name = "token") val token: String

)
