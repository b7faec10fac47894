/*
 * Holds a comments-list response: status code, message and the parsed comments under "list".
 */
package com.galvoto.api.comments.models

import com.squareup.moshi.Json

class CommentsResponseAPI (
    @Json(name = "code") var code: Int,
    @Json(name = "message") var message: String,
    @Json(name = "list") var comments: List<CommentAPI>
)
