package com.galvoto.api.social.models

import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.squareup.moshi.Json

/**
 * The answer to liking or unliking a comment.
 */
class CommentsInteractionAPI(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI? = null
)
