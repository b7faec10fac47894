/*
 * Toggles likes, reposts and follows on a social item, updating local state optimistically. Each
 * switch method first checks that the shared main user is Connected; if not, it asks the activity
 * to show the auth fragment. If the user is connected, it reads the current flag and runs the
 * opposite action. Each execute method changes the counter and flag in the item's observables in
 * place, calls updateSocial, then publishes both objects on the companion subjects keyed by
 * objectId. Post actions are then handed to ViewsWrapper.socialInteractionStoreApplied, while
 * comment likes send their own request through SocialInteractionRequests and log analytics on
 * success.
 */
package com.galvoto.views.store

import android.util.Log
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.enums.Endpoint
import com.galvoto.api.social.SocialInteractionRequests
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.Stats
import com.galvoto.models.interfaces.SocialInteractionInterface
import com.galvoto.models.social.SocialInteraction
import com.galvoto.views.ViewsWrapper
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Triple

class SocialInteractionStore {
    companion object {
        private const val TAG = "SOCIAL_MEDIA_STORE"

        /**
         * Emits the item id, its mutated Stats and which counter changed after every toggle. As a
         * PublishSubject, it gives subscribers only events sent after they subscribe, with no
         * replay of the latest value.
         */
        val onSocialStats: PublishSubject<Triple<String, Stats, Stats.Type>> = PublishSubject.create()
        /**
         * Companion to onSocialStats, carrying the mutated SocialInteraction flags with the
         * matching interaction type for the same id.
         */
        val onSocialInteraction: PublishSubject<Triple<String, SocialInteraction, SocialInteraction.Type>> = PublishSubject.create()
    }

    /* Likes */
    fun switchLike(mainActivityCallbacks: MainActivityCallbacks?, socialInteraction: SocialInteractionInterface) {
        // Any status other than Connected leads to the auth screen and leaves counts and flags
        // untouched.
        if (ViewsWrapper.mainUser.loginStatus.value == LoginStatus.Connected) {
            // The !! requires socialInteractionObs to already hold a value. The current isLiked
            // flag decides direction: for example, true with 5 likes runs executeUnLike and leaves
            // 4.
            if (socialInteraction.socialInteractionObs.value!!.isLiked) {
                executeUnLike(socialInteraction)
            } else {
                executeLike(socialInteraction)
            }
        } else {
            showAuthFragment(mainActivityCallbacks)
        }
    }

    /**
     * Same toggle as switchLike, but for comments. The endpoint is passed into the request params,
     * so the comment like is sent by this class instead of the applied callbacks.
     */
    fun switchLikeComment(
        mainActivityCallbacks: MainActivityCallbacks?,
        socialInteraction: SocialInteractionInterface,
        endpoint: Endpoint
    ) {
        if (ViewsWrapper.mainUser.loginStatus.value == LoginStatus.Connected) {
            if (socialInteraction.socialInteractionObs.value!!.isLiked) {
                executeUnLikeComment(socialInteraction, endpoint)
            } else {
                executeLikeComment(socialInteraction, endpoint)
            }
        } else {
            showAuthFragment(mainActivityCallbacks)
        }
    }

    /**
     * Nothing is shown if the factory, its result or the callbacks are null, so a logged-out tap
     * can end with no visible effect.
     */
    private fun showAuthFragment(mainActivityCallbacks: MainActivityCallbacks?) {
        ViewsWrapper.showAuthFragment?.invoke()?.let { authFragment ->
            mainActivityCallbacks?.showFragment(authFragment)
        }
    }

    /**
     * The counter and flag are changed first, so updateSocial and both subjects see the new values
     * before the applied callback is invoked.
     */
    private fun executeLike(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.likes += 1
        socialInteraction.socialInteractionObs.value!!.isLiked = true
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.LIKES,
            Stats.Type.LIKES
        )
        ViewsWrapper.socialInteractionStoreApplied.executeLike(socialInteraction)
    }

    private fun executeLikeComment(socialInteraction: SocialInteractionInterface, endpoint: Endpoint) {
        // The request identifies the comment by objectIdV2, while the subjects are keyed by
        // objectId.
        val params = SocialInteractionRequests.Params.build {
            id = socialInteraction.objectIdV2
            action = SocialInteractionRequests.ActionType.LIKE
            this.endpoint = endpoint
        }

        // The local increment and emission happen before the request is subscribed, so listeners
        // see the like before any server response.
        socialInteraction.statsObs.value!!.likes += 1
        socialInteraction.socialInteractionObs.value!!.isLiked = true
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.LIKES,
            Stats.Type.LIKES
        )
        // subscribeOn(io) runs the request on an io thread and observeOn(io) delivers the result
        // there too, so the success lambda runs off the main thread.
        SocialInteractionRequests.updateCommentInteraction(params)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "executeLike", {
                // Analytics are logged only after success and only when the item has a content
                // type. The sponsored flag is passed through unchanged.
                socialInteraction.socialAnalyticsContentType?.let {
                    AnalyticsManager.logCustomContentEvent(
                        socialInteraction.objectIdV2,
                        it,
                        "like",
                        socialInteraction.isFromSponsoredInteraction
                    )
                }
                Log.d(TAG, "Likes: $it")
            }))
    }

    /**
     * Mirror of executeLike: the likes count goes down by one (for example 5 becomes 4) and
     * isLiked is cleared before the applied unlike callback runs.
     */
    private fun executeUnLike(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.likes -= 1
        socialInteraction.socialInteractionObs.value!!.isLiked = false
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.LIKES,
            Stats.Type.LIKES
        )
        ViewsWrapper.socialInteractionStoreApplied.executeUnLike(socialInteraction)
    }

    /**
     * Same flow as executeLikeComment, but with the UN_LIKE action and an "unlike" analytics
     * event. The decrement is applied locally before the request.
     */
    private fun executeUnLikeComment(socialInteraction: SocialInteractionInterface, endpoint: Endpoint) {
        val params = SocialInteractionRequests.Params.build {
            id = socialInteraction.objectIdV2
            action = SocialInteractionRequests.ActionType.UN_LIKE
            this.endpoint = endpoint
        }

        socialInteraction.statsObs.value!!.likes -= 1
        socialInteraction.socialInteractionObs.value!!.isLiked = false
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.LIKES,
            Stats.Type.LIKES
        )
        SocialInteractionRequests.updateCommentInteraction(params)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(SuccessAndDisposeSingleObserver(TAG, "executeUnLike", {
                socialInteraction.socialAnalyticsContentType?.let {
                    AnalyticsManager.logCustomContentEvent(
                        socialInteraction.objectIdV2,
                        it,
                        "unlike",
                        socialInteraction.isFromSponsoredInteraction
                    )
                }
                Log.d(TAG, "unlikeState: $it")
            }))
    }

    /* Reposts */
    fun switchRepost(mainActivityCallbacks: MainActivityCallbacks?, socialInteraction: SocialInteractionInterface) {
        // The isReposted flag picks the direction, and logged-out users get the auth fragment
        // instead.
        if (ViewsWrapper.mainUser.loginStatus.value == LoginStatus.Connected) {
            if (socialInteraction.socialInteractionObs.value!!.isReposted) {
                executeUnRepost(socialInteraction)
            } else {
                executeRepost(socialInteraction)
            }
        } else {
            showAuthFragment(mainActivityCallbacks)
        }
    }

    /**
     * Reposts are published under the REPOSTS type on both subjects, so subscribers can tell them
     * apart from like or follow events for the same id.
     */
    private fun executeRepost(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.reposts += 1
        socialInteraction.socialInteractionObs.value!!.isReposted = true
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,

            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.REPOSTS,
            Stats.Type.REPOSTS
        )
        ViewsWrapper.socialInteractionStoreApplied.executeRepost(socialInteraction)
    }

    /**
     * Decrements reposts and clears isReposted before the applied unrepost callback runs.
     */
    private fun executeUnRepost(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.reposts -= 1
        socialInteraction.socialInteractionObs.value!!.isReposted = false
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.REPOSTS,
            Stats.Type.REPOSTS
        )
        ViewsWrapper.socialInteractionStoreApplied.executeUnRepost(socialInteraction)
    }

    /* Follow user */
    fun switchFollow(mainActivityCallbacks: MainActivityCallbacks?, socialInteraction: SocialInteractionInterface) {
        // The isFollowing flag decides whether this call follows or unfollows the item's owner.
        if (ViewsWrapper.mainUser.loginStatus.value == LoginStatus.Connected) {
            if (socialInteraction.socialInteractionObs.value!!.isFollowing) {
                executeUnFollow(socialInteraction)
            } else {
                executeFollow(socialInteraction)
            }
        } else {
            showAuthFragment(mainActivityCallbacks)
        }
    }

    /**
     * Following adds one to the followers count shown on this item and publishes it under the
     * FOLLOWS type.
     */
    private fun executeFollow(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.followers += 1
        socialInteraction.socialInteractionObs.value!!.isFollowing = true
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.FOLLOWS,
            Stats.Type.FOLLOWS
        )
        ViewsWrapper.socialInteractionStoreApplied.executeFollow(socialInteraction)
    }

    /**
     * Mirror of executeFollow: followers goes down by one and isFollowing is cleared before the
     * applied callback runs.
     */
    private fun executeUnFollow(socialInteraction: SocialInteractionInterface) {
        socialInteraction.statsObs.value!!.followers -= 1
        socialInteraction.socialInteractionObs.value!!.isFollowing = false
        socialInteraction.updateSocial()
        updateObservables(
            socialInteraction.objectId,
            socialInteraction.socialInteractionObs.value!!,
            socialInteraction.statsObs.value!!, SocialInteraction.Type.FOLLOWS,
            Stats.Type.FOLLOWS
        )
        ViewsWrapper.socialInteractionStoreApplied.executeUnFollow(socialInteraction)
    }

    /**
     * Stats are emitted before the interaction, so a subscriber to both sees the new count first.
     * Each Triple holds references to the same mutated objects the item holds.
     */
    private fun updateObservables(id: String, socialInteraction: SocialInteraction, stats: Stats, socialInteractionType: SocialInteraction.Type, statsType: Stats.Type) {
        onSocialStats.onNext(Triple(id, stats, statsType))
        onSocialInteraction.onNext(Triple(id, socialInteraction, socialInteractionType))
    }
}
