/*
 * Moshi model of one message: its id and text, the sender, per-user consumed flags, a string-keyed
 * user map read from permalinks, and its thread id; dateCreated and mentions are nullable.
 */
package com.galvoto.api.messages.models

import com.galvoto.api.auth.models.UserAPI
import com.squareup.moshi.Json

class MessageAPI(
    @Json(name = "id")
    var id: Int,

    @Json(name = "message")
    var message: String,

    @Json(name = "created")
    var dateCreated: String? = null,

    @Json(name = "user")
    var user: UserAPI,

    @Json(name = "users")
    var users: List<UserConsumedAPI>,

    @Json(name = "permalinks")
    var mentions: Map<String, UserAPI>? = null,

    @Json(name = "thread")
    val threadId: Int
)
