/*
 * Converts the API comments interaction into the app model. A null input gives null; otherwise
 * code and message are copied, and the nested interaction is converted through
 * SocialInteraction.initWith.
 */
package com.galvoto.social.models

import com.galvoto.api.social.models.CommentsInteractionAPI
import com.galvoto.models.social.SocialInteraction

class CommentsInteraction(val code: Int, val message: String, val socialInteraction: SocialInteraction) {

    companion object {

        fun initWith(commentsInteractionAPI: CommentsInteractionAPI?): CommentsInteraction? = commentsInteractionAPI?.run {
            val socialInteraction = SocialInteraction.initWith(commentsInteractionAPI.socialInteraction)
            CommentsInteraction(commentsInteractionAPI.code, commentsInteractionAPI.message, socialInteraction)
        }
    }

}
