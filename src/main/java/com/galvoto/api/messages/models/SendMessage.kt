/*
 * Moshi body carrying message text and the id of its thread.
 */
package com.galvoto.api.messages.models

import com.squareup.moshi.Json

class SendMessage(
    @Json(name = "thread")
    val threadId: Int,

    @Json(name = "message")
    val message: String
)
