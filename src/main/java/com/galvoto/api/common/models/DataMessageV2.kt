package com.galvoto.api.common.models

import com.squareup.moshi.Json

/**
 * V2 answer that carries only a message, e.g. after a save or a delete.
 */
class DataMessageV2(
    @Json(name = "message")
    val message: String,
    @Json(name = "code")
    val code: Int? = null
)
