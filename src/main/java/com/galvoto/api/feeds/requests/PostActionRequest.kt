/*
 * Moshi request body that pairs an object id with an action string.
 */
package com.galvoto.api.feeds.requests

import com.squareup.moshi.Json

class PostActionRequest(
    @Json(name = "object_id")
    val id: Int,
    @Json(name = "action")
    val action: String
)
