package com.galvoto.api.social.models

import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.models.StatsAPI
import com.squareup.moshi.Json

/**
 * The object's counters and the user's interactions with it after a follow, like or their undo.
 */
class SocialInteractionResponseAPI(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "stats") val stats: StatsAPI? = null,
    @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI? = null
)
