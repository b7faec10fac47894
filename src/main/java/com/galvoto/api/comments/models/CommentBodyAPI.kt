package com.galvoto.api.comments.models

import com.squareup.moshi.Json

/**
 * @param replyTo The ID of the comment being replied to.
 */
class CommentBodyAPI (
    @Json(name = "reply_to") val replyTo: Int? = null,
    @Json(name = "data") val data: String
)
