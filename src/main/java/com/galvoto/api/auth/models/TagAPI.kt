/*
 * Moshi-mapped tag record. Every field is nullable and defaults to null, and votes, voted and
 * endorsed are var so they can change after parsing.
 */
package com.galvoto.api.auth.models

import com.squareup.moshi.Json

class TagAPI(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "tag_id")
    val tagId: Int? = null,
    @Json(name = "tag")
    val tag: String? = null,
    @Json(name = "tag_clean")
    val tagClean: String? = null,
    @Json(name = "votes")
    var votes: Int? = null,
    @Json(name = "voted")
    var voted: Boolean? = null,
    @Json(name = "endorsed")
    var endorsed: Boolean? = null
)
