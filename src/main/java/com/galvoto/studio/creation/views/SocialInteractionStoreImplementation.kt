/*
 * Turns social actions on an item (follow, unfollow, repost, unrepost, like, unlike) into
 * SocialRequestsApollo calls, each subscribed once on the IO scheduler. On success, each action
 * can log an analytics content event. Follow and unfollow also push the item id through the shared
 * onFollowItem subject. Like is the only action that changes the item's local state before its
 * request: it raises the count, sets the flag and calls updateSocial, then reverses all three if
 * the request errors.
 */
package com.galvoto.studio.creation.views

import android.util.Log
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.rx.SuccessAndDisposeSingleObserver
import com.galvoto.models.interfaces.SocialInteractionInterface
import com.galvoto.studioapi.social.SocialRequestsApollo
import com.galvoto.views.store.SocialInteractionStoreCallbacks
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Each action sends one request for the item, built by getParams from objectId and the sponsored
 * flag. On failure only executeLike undoes its local update, and nothing is logged to analytics.
 */
class SocialInteractionStoreImplementation : SocialInteractionStoreCallbacks {

    companion object {
        /**
         * Every instance shares this subject through the companion object. It carries the objectId
         * after a successful follow or unfollow. As a PublishSubject, it delivers only to
         * subscribers already attached, on the IO thread that ran the success callback.
         */
        val onFollowItem = PublishSubject.create<String>()
        private const val TAG = "SOCIAL_MEDIA_STORE_IMP"

    }

    override fun executeUnFollow(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        // observeOn and subscribeOn both use the IO scheduler, so the request and the success
        // lambda run off the main thread. Every action in this class uses the same chain.
        SocialRequestsApollo.unFollow(params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG,
                "executeUnFollow", {
                    // Follow and unfollow emit the same bare id, so a listener cannot tell from
                    // the value which action finished.
                    onFollowItem.onNext(socialInteraction.objectId)
                    // No analytics event is logged when socialAnalyticsContentType is null. The
                    // event is keyed by objectIdV2, while the request used objectId, and the last
                    // argument passes the sponsored flag.
                    socialInteraction.socialAnalyticsContentType?.run {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            this,
                            "unfollow",
                            socialInteraction.isFromSponsoredInteraction
                        )
                    }
                    Log.d(TAG, "unFollow: $it")
                }
            )
        )

    }

    override fun executeFollow(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        SocialRequestsApollo.follow(params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG,
                "executeFollow", {
                    onFollowItem.onNext(socialInteraction.objectId)
                    socialInteraction.socialAnalyticsContentType?.run {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            this,
                            "follow",
                            socialInteraction.isFromSponsoredInteraction
                        )
                    }

                    Log.d(TAG, "Follow: $it")
                }
            )
        )
    }

    /**
     * Unlike follow and unfollow, repost and unrepost push nothing to onFollowItem; success only
     * logs analytics and the returned value.
     */
    override fun executeUnRepost(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        SocialRequestsApollo.unRepost(params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG,
                "executeUnRepost", {
                    socialInteraction.socialAnalyticsContentType?.run {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            this,
                            "unrepost",
                            socialInteraction.isFromSponsoredInteraction
                        )

                    }

                    Log.d(TAG, "unRepost: $it")
                }
            )
        )
    }

    override fun executeRepost(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        SocialRequestsApollo.repost(params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG,
                "executeRepost", {
                    socialInteraction.socialAnalyticsContentType?.run {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            this,
                            "repost",
                            socialInteraction.isFromSponsoredInteraction
                        )
                    }

                    Log.d(TAG, "repost: $it")
                }
            )
        )
    }


    /**
     * Makes no local change to the like count or flag, either before or after the request.
     */
    override fun executeUnLike(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        SocialRequestsApollo.unLike(params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG,
                "executeUnLike", {
                    socialInteraction.socialAnalyticsContentType?.run {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            this,
                            "unlike",
                            socialInteraction.isFromSponsoredInteraction
                        )
                    }

                    Log.d(TAG, "unlikeState: $it")
                }
            )
        )
    }

    override fun executeLike(socialInteraction: SocialInteractionInterface) {
        val params = getParams(socialInteraction.objectId, socialInteraction.isFromSponsoredInteraction)

        // optimistic update before the request completes
        val stats = socialInteraction.statsObs.value
        // stats is the object held by statsObs and is changed in place: with 10 likes it becomes
        // 11 now, and goes back to 10 if the request fails.
        stats.likes = stats.likes + 1

        socialInteraction.socialInteractionObs.value.isLiked = true
        // updateSocial runs after both the count and the flag have changed, so it sees them
        // together.
        socialInteraction.updateSocial()

        // doOnError sits before observeOn, so the rollback runs on the thread that signals the
        // error, before the observer gets it. It uses the captured stats reference, not a fresh
        // read of statsObs.
        SocialRequestsApollo.like(params).doOnError {
            stats.likes = stats.likes - 1
            // SocialInteractionStore only likes an unliked item and has already set the flag.
            socialInteraction.socialInteractionObs.value.isLiked = false
            // Called again after the revert, matching the call made for the optimistic update.
            socialInteraction.updateSocial()
        }.observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
            SuccessAndDisposeSingleObserver(
                TAG, "executeLike", { s ->
                    socialInteraction.socialAnalyticsContentType?.let {
                        AnalyticsManager.logCustomContentEvent(
                            socialInteraction.objectIdV2,
                            it,
                            "like",
                            socialInteraction.isFromSponsoredInteraction
                        )
                    }

                    Log.d(TAG, "Likes: $s")
                }
            )
        )
    }


    /**
     * The builder lambda receives the Params being built as it and fills in itemId and
     * isSponsored; nothing else is set here.
     */
    private fun getParams(itemId: String, isSponsored: Boolean) = SocialRequestsApollo.Params.build {
        it.itemId = itemId
        it.isSponsored = isSponsored

    }


}
