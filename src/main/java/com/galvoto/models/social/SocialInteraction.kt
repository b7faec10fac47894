package com.galvoto.models.social

import com.galvoto.api.auth.responses.SocialInteractionAPI

/**
 * The signed-in user's interaction with a profile or content: following, liked, reposted.
 */
class SocialInteraction(
    var isFollowing: Boolean = false,
    var isLiked: Boolean = false,
    var isReposted: Boolean = false
) {
    companion object {
        fun initWith(socialInteractionAPI: SocialInteractionAPI?): SocialInteraction = SocialInteraction(
            socialInteractionAPI?.isFollowing ?: false,
            socialInteractionAPI?.isLiked ?: false,
            socialInteractionAPI?.isReposted ?: false
        )
    }
}
