package com.galvoto.models.social

import android.os.Parcelable
import com.galvoto.api.auth.responses.SocialInteractionAPI
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's interaction with a profile or content: following, liked, reposted.
 */
@Parcelize
class SocialInteraction(
    var isFollowing: Boolean = false,
    var isLiked: Boolean = false,
    var isReposted: Boolean = false
) : Parcelable {
    /** Which interaction changed (SocialInteractionStore emits it with the updated interaction). */
    enum class Type {
        LIKES,
        REPOSTS,
        FOLLOWS
    }

    companion object {
        fun initWith(socialInteractionAPI: SocialInteractionAPI?): SocialInteraction = SocialInteraction(
            socialInteractionAPI?.isFollowing ?: false,
            socialInteractionAPI?.isLiked ?: false,
            socialInteractionAPI?.isReposted ?: false
        )
    }
}
