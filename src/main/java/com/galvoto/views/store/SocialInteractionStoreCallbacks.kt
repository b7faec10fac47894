/*
 * Lists the post-level actions SocialInteractionStore delegates. The store calls each one only
 * after it has updated the counters, flag and subjects locally.
 */
package com.galvoto.views.store

import com.galvoto.models.interfaces.SocialInteractionInterface

interface SocialInteractionStoreCallbacks {
    fun executeLike(socialInteraction: SocialInteractionInterface)

    fun executeUnLike(socialInteraction: SocialInteractionInterface)

    fun executeRepost(socialInteraction: SocialInteractionInterface)

    fun executeUnRepost(socialInteraction: SocialInteractionInterface)

    fun executeFollow(socialInteraction: SocialInteractionInterface)

    fun executeUnFollow(socialInteraction: SocialInteractionInterface)
}
