/*
 * Holds the optional status code and message returned by a comment request.
 */
package com.galvoto.api.comments.models

import com.squareup.moshi.Json

class CommentResponseAPI(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null
)
