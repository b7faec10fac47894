/*
 * Sends pin, unpin, hide, unhide and follow requests and returns each result as an RxJava Single.
 * The four post methods build PostParams with the musician id, post id and an action, send them
 * through FeedRequestsV2.postFeed, and turn any success into a pair of the post id and a flag. The
 * follow call goes through a private helper that converts the raw reply into
 * SocialInteractionResponse. The class holds no mutable state.
 */
package com.galvoto.views.store

import com.galvoto.api.feeds.FeedRequestsV2
import com.galvoto.api.social.SocialInteractionRequests
import com.galvoto.api.enums.Endpoint
import com.galvoto.models.social.SocialInteractionResponse
import io.reactivex.rxjava3.core.Single

@Deprecated(message = "user SocialMediaStore from graphql")
class SocialMediaStore {

    companion object {
        private const val TAG = "SOCIAL_MEDIA_STORE"
    }

    fun pinFeedPost(musicianID: Int, feedID: Int): Single<Pair<Int, Boolean>> {

        val postParams = FeedRequestsV2.PostParams.build {
            musicianId = musicianID
            postId = feedID
            action = FeedRequestsV2.PostAction.PIN
        }

        return FeedRequestsV2.postFeed(postParams)
                .map {
                    // The reply is discarded, and true marks the post as now pinned. If postFeed
                    // fails, map is skipped and the error reaches the subscriber instead of a
                    // pair.
                    Pair(feedID, true)
                }
    }

    fun unPinFeedPost(musicianID: Int, feedID: Int): Single<Pair<Int, Boolean>> {

        val postParams = FeedRequestsV2.PostParams.build {
            musicianId = musicianID
            postId = feedID
            action = FeedRequestsV2.PostAction.UN_PIN
        }

        return FeedRequestsV2.postFeed(postParams)
                .map {
                    // Pin and unpin emit the same post id and differ only in this flag, so for
                    // feedID 7 this yields (7, false).
                    Pair(feedID, false)
                }
    }

    fun hideFeedPost(musicianID: Int, feedID: Int): Single<Pair<Int, Boolean>> {

        val postParams = FeedRequestsV2.PostParams.build {
            musicianId = musicianID
            postId = feedID
            action = FeedRequestsV2.PostAction.HIDE
        }

        return FeedRequestsV2.postFeed(postParams)
                .map {
                    // Here true means hidden. The meaning of the flag depends on which method
                    // produced the pair.
                    Pair(feedID, true)
                }
    }

    fun unHideFeedPost(musicianID: Int, feedID: Int): Single<Pair<Int, Boolean>> {

        val postParams = FeedRequestsV2.PostParams.build {
            musicianId = musicianID
            postId = feedID
            action = FeedRequestsV2.PostAction.SHOW
        }

        return FeedRequestsV2.postFeed(postParams)
                .map {
                    Pair(feedID, false)
                }
    }

    fun followGalvoto(id: Int): Single<SocialInteractionResponse> {
        return updateSocialInteraction(SocialInteractionRequests.Params.build {
            this.id = id
            this.action = SocialInteractionRequests.ActionType.FOLLOW
            endpoint = Endpoint.MUSICIAN
        })
    }

    private fun updateSocialInteraction(p: SocialInteractionRequests.Params): Single<SocialInteractionResponse> {
        // initWith runs only on success. Request errors pass through map unchanged.
        return SocialInteractionRequests.updateSocialInteraction(p)
                .map { response -> SocialInteractionResponse.initWith(response) }
    }
}
