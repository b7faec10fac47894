package com.galvoto.models.social

import com.galvoto.api.social.models.SocialInteractionResponseAPI
import com.galvoto.models.Stats

/**
 * The result of a like, repost or follow: the updated counts and the user's interaction state.
 */
class SocialInteractionResponse(val stats: Stats, val socialInteraction: SocialInteraction) {
    companion object {
        fun initWith(response: SocialInteractionResponseAPI): SocialInteractionResponse = SocialInteractionResponse(
            Stats.initWith(response.stats),
            SocialInteraction.initWith(response.socialInteraction)
        )
    }
}
