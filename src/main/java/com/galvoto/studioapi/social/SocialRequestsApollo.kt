/*
 * Sends like, unlike, repost, unrepost, follow and unfollow mutations for one item through the
 * Apollo client from StudioApiWrapper. Each call reads itemId and isSponsored from a Params and
 * wraps the flag in an InteractionItemContextInput. It then maps the mutation's nullable Boolean
 * result into a Single<Boolean>. A lazily initialised singleton holds the client accessor, so
 * callers only use the companion functions.
 */
package com.galvoto.studioapi.social

import androidx.annotation.CheckResult
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.FollowMutation
import com.galvoto.LikeMutation
import com.galvoto.RepostMutation
import com.galvoto.UnFollowMutation
import com.galvoto.UnRepostMutation
import com.galvoto.UnlikeMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.InteractionItemContextInput
import io.reactivex.rxjava3.core.Single

class SocialRequestsApollo private constructor() {

    /**
     * Looked up on each access, so every mutation uses whatever client StudioApiWrapper returns at
     * that moment.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.getAPI().apolloClient

    /**
     * Configured by a lambda that runs once during construction, e.g. Params.build { it.itemId =
     * id; it.isSponsored = true }. Because itemId and isSponsored are declared in the body, the
     * generated equals, hashCode and toString consider only the init lambda.
     */
    data class Params(private val init: (Params) -> Unit) {
        var isSponsored = false
        var itemId = ""

        companion object {
            fun build(init: (Params) -> Unit) = Params(init)
        }

        /**
         * Runs after the property initialisers above, so values set by the lambda are not
         * overwritten by the defaults.
         */
        init {
            init(this)
        }
    }

    private object Holder {
        val INSTANCE = SocialRequestsApollo()
    }

    companion object {
        private const val TAG = "PLAYLIST_REQ_APOLLO"

        /**
         * Deferred until the first companion call; lazy's default mode synchronises that first
         * access.
         */
        private val instance: SocialRequestsApollo by lazy {
            Holder.INSTANCE
        }

        @CheckResult
        fun like(params: Params): Single<Boolean> {
            // isSponsored is non-null, so presentIfNotNull always yields a present value, and
            // false is sent explicitly rather than omitted. A null like field in the response
            // becomes false.
            return instance.apolloClient.mutationRx2(LikeMutation(
                params.itemId,
                Optional.presentIfNotNull(
                    InteractionItemContextInput(
                        Optional.presentIfNotNull(params.isSponsored)
                    )
                )
            )) { it.like ?: false }
        }

        @CheckResult
        fun unLike(params: Params): Single<Boolean> {
            return instance.apolloClient.mutationRx2(UnlikeMutation(
                params.itemId,
                Optional.presentIfNotNull(
                    InteractionItemContextInput(
                        Optional.presentIfNotNull(params.isSponsored)
                    )
                )
            )) { it.unlike ?: false }
        }

        @CheckResult
        fun repost(params: Params): Single<Boolean> {
            return instance.apolloClient.mutationRx2(RepostMutation(
                    params.itemId,
                    Optional.presentIfNotNull(
                        InteractionItemContextInput(
                            Optional.presentIfNotNull(params.isSponsored)
                        )
                    )
                )
            ) { it.repost ?: false }
        }

        @CheckResult
        fun unRepost(params: Params): Single<Boolean> {
            return instance.apolloClient.mutationRx2(UnRepostMutation(
                params.itemId,
                Optional.presentIfNotNull(
                    InteractionItemContextInput(
                    Optional.presentIfNotNull(params.isSponsored)
                    )
                )
            )) { it.unrepost ?: false }
        }

        @CheckResult
        fun follow(params: Params): Single<Boolean> {
            return instance.apolloClient.mutationRx2(FollowMutation(
                params.itemId,
                Optional.presentIfNotNull(
                    InteractionItemContextInput(
                        Optional.presentIfNotNull(params.isSponsored)
                    )
                )
            )) { it.follow ?: false }
        }

        @CheckResult
        fun unFollow(params: Params): Single<Boolean> {
            return instance.apolloClient.mutationRx2(UnFollowMutation(
                params.itemId,
                Optional.presentIfNotNull(
                    InteractionItemContextInput(
                        Optional.presentIfNotNull(params.isSponsored)
                    )
                )
            )) { it.unfollow ?: false }
        }
    }
}
