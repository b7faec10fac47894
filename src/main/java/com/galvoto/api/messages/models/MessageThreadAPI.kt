/*
 * Moshi model of a message thread: its id, an optional last MessageAPI, and member entries that
 * each pair a userId with the full UserAPI.
 */
package com.galvoto.api.messages.models

import com.galvoto.api.auth.models.UserAPI
import com.squareup.moshi.Json

class MessageThreadAPI(
    @Json(name = "id")
    val id: Int,

    @Json(name = "lastMessage")
    var lastMessage: MessageAPI? = null,

    @Json(name = "users")
    val users: List<User>
) {
    class User(
        @Json(name = "id")
        val userId: Int,

        @Json(name = "user")
        val user: UserAPI
    )
}
