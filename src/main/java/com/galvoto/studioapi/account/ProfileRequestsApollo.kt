/*
 * Fetches a profile's details over GraphQL, by id or by username, through companion functions that
 * share one lazily built instance and its Apollo client. Each function sends a generated query and
 * maps the reply to a ProfileDetailsFragment, failing with ParsingException when the profile is
 * absent.
 */
package com.galvoto.studioapi.account

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetProfileDetailsByUsernameQuery
import com.galvoto.GetProfileDetailsQuery
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ProfileDetailsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import io.reactivex.rxjava3.core.Single

class ProfileRequestsApollo private constructor() {

    /**
     * Read from StudioApiWrapper on every access instead of being stored, so each query uses
     * whatever client the wrapper holds at that moment.
     */
    private val apolloClient: ApolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {

        private const val TAG = "PROFILE_REQ_APOLLO"

        /**
         * The first use touches Holder, which creates the single instance.
         */
        private val instance: ProfileRequestsApollo by lazy { Holder.INSTANCE }

        fun getProfileDetails(profileId: String): Single<ProfileDetailsFragment> {
            return instance.apolloClient.querySingleRx2(GetProfileDetailsQuery(profileId)) {
                // A missing profile and a missing fragment both reach this throw, with the reply's
                // text in the message.
                it.profile?.profileDetailsFragment ?: throw ParsingException.decodingException(
                    it.toString(), "profileDetailsFragment is null"
                )
            }
        }

        fun getProfileDetailsByUserName(permalink: String): Single<ProfileDetailsFragment> {
            return instance.apolloClient.querySingleRx2(GetProfileDetailsByUsernameQuery(permalink)) {
                it.profileByUsername?.profileDetailsFragment ?: throw ParsingException.decodingException(
                    it.toString(), "profileDetailsFragment is null"
                )
            }
        }
    }

    private object Holder {
        val INSTANCE = ProfileRequestsApollo()
    }

    data class Params(
        private val init: Params.() -> Unit
    ) : SuperParams() {
        /**
         * This is the default before the builder block runs, so build { profileId = "42" } leaves
         * it as "42".
         */
        var profileId: String = ""

        companion object {
            fun build(init: Params.() -> Unit): Params = Params(init)
        }

        // Applies the builder block once the defaults are set
        init {
            init()
        }
    }
}
