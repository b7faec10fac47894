/*
 * Exposes collaboration invites over GraphQL as RxJava Singles: paged lists of received and sent
 * invites, a lookup of one collaboration, and accept, reject and invite mutations. Every public
 * function sits on the companion object, reaches one lazily created instance, and sends its
 * operation through that instance's client, which is read again from StudioApiWrapper on each
 * access. Each mapping lambda takes one fragment out of the response data and throws
 * ParsingException, with the response text, when that field or fragment is null. A nested Params
 * builder collects query, item type, ids and filters.
 */
package com.galvoto.studioapi.collaborators

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.AcceptCollaborationMutation
import com.galvoto.GetCollaborationInvitesReceivedQuery
import com.galvoto.GetCollaborationInvitesSentQuery
import com.galvoto.GetCollaboratorQuery
import com.galvoto.InviteCollaboratorMutation
import com.galvoto.RejectCollaborationMutation
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.PageCollaborationFragment
import com.galvoto.fragment.ProfileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.core.Single

class DistributionCollaborationRequestsApollo private constructor() {
    /**
     * The JVM creates INSTANCE only when Holder is first touched, and it does so once.
     */
    private object Holder {
        val INSTANCE = DistributionCollaborationRequestsApollo()
    }

    companion object {
        private const val TAG = "DIS_COLLAB_REQUESTS_APOLLO"

        /**
         * The default lazy delegate is synchronized, so concurrent first calls still share one
         * instance.
         */
        private val instance: DistributionCollaborationRequestsApollo by lazy { Holder.INSTANCE }

        fun getCollaborationInvitesReceived(page: Int, size: Int, itemType: ItemType, filters: Map<String, String>): Single<PageCollaborationFragment> {
            // Filters has a non-null type, so this Optional is always present; an empty map is
            // sent as present, not omitted.
            return instance.apolloClient.querySingleRx2(GetCollaborationInvitesReceivedQuery(page, size, itemType, Optional.presentIfNotNull(filters))) {
                it.collaborationInvitesReceived?.pageCollaborationFragment ?: throw ParsingException.decodingException(it.toString(), "pageCollaborationFragment is null")
            }
        }

        fun getCollaborationInvitesSent(page: Int, size: Int, itemType: ItemType, filters: Map<String, String>): Single<PageCollaborationFragment> {
            return instance.apolloClient.querySingleRx2(GetCollaborationInvitesSentQuery(page, size, itemType, Optional.presentIfNotNull(filters))) {
                // Mirrors the received-invites call but reads collaborationInvitesSent from the
                // response.
                it.collaborationInvitesSent?.pageCollaborationFragment ?: throw ParsingException.decodingException(it.toString(), "pageCollaborationFragment is null")
            }
        }

        fun getCollaborator(id: String): Single<CollaborationFragment> {
            return instance.apolloClient.querySingleRx2(GetCollaboratorQuery(id)) {
                // Unlike the other functions, the error text here names the function rather than
                // the fragment.
                it.collaboration?.collaborationFragment ?: throw ParsingException.decodingException(it.toString(), "getCollaborator is null")
            }
        }

        /**
         * Should rejectDistributionCollaboration
         *     @return
         *     a [CollaborationFragment] object.
         */
        fun rejectDistributionCollaborationMutation(id: String): Single<CollaborationFragment> {
            return instance.apolloClient.mutationRx2(RejectCollaborationMutation(id)) {
                it.rejectCollaboration?.collaborationFragment ?: throw ParsingException.decodingException(it.toString(), "collaborationFragment is null")
            }
        }

        /**
         * Should acceptDistributionCollaborationRequest
         *     @return
         *     a [CollaborationFragment] object.
         */
        fun acceptDistributionCollaborationMutation(id: String): Single<CollaborationFragment> {
            return instance.apolloClient.mutationRx2(AcceptCollaborationMutation(id)) {
                it.acceptCollaboration?.collaborationFragment ?: throw ParsingException.decodingException(it.toString(), "collaborationFragment is null")
            }
        }

        /**
         * Should inviteCollaborator
         *     @return
         *     a [ProfileFragment] object.
         */
        fun inviteCollaborator(email: String): Single<ProfileFragment> {
            return instance.apolloClient.mutationRx2(InviteCollaboratorMutation(email)) {
                // The invite response yields a profile, not a collaboration.
                it.invite?.profileFragment ?: throw ParsingException.decodingException(it.toString(), "profileFragment is null")
            }
        }
    }

    object Post {
        const val STATUS = "status"
    }

    /**
     * The init block runs after the property initializers, so values set in the lambda replace the
     * defaults: build { query = "x" } leaves itemType at DISTRIBUTION_TRACK and memberId empty.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var query = ""
        var itemType = ItemType.DISTRIBUTION_TRACK
        var itemId = ""
        var memberId = ""
        /**
         * A mutable map is stored behind the read-only Map type, so callers can only replace it,
         * not add entries.
         */
        var filters: Map<String, String> = mutableMapOf()

        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }
    }

    /**
     * Reading through a getter picks up any client that StudioApiWrapper.API holds at call time.
     */
    private val apolloClient: ApolloClient get() { return StudioApiWrapper.API.apolloClient }
}
