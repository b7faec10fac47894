/*
 * Exposes two reactive requests that read or collect impact data through a shared Apollo client
 * and return the response's impact data fragment. Both companion functions go through one lazily
 * created instance. When a response lacks the fragment, the mapper throws a ParsingException
 * carrying the response text.
 */
package com.galvoto.studioapi.impact

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetImpactDataQuery
import com.galvoto.PostCollectImpactDataMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ImpactDataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import io.reactivex.rxjava3.core.Single

class ImpactRequestsApollo private constructor() {

    /**
     * Read from StudioApiWrapper on every access rather than stored, so requests use whichever
     * client the wrapper holds at call time.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    companion object {

        private val TAG = "IMPACT_REQ_APOLLO"

        /**
         * The instance comes from Holder on first use.
         */
        private val instance: ImpactRequestsApollo by lazy {
            Holder.INSTANCE
        }

        fun getImpactData(): Single<ImpactDataFragment> {
            return instance.apolloClient.querySingleRx2(GetImpactDataQuery()) { it.impactData?.impactDataFragment ?: throw ParsingException.decodingException(it.toString(), "impactDataFragment is null") }
        }

        fun postCollectImpactData(): Single<ImpactDataFragment> {
            // Unlike the query above, this sends a mutation.
            return instance.apolloClient.mutationRx2(PostCollectImpactDataMutation()) { it.collectImpactData?.impactDataFragment ?: throw ParsingException.decodingException(it.toString(), "impactDataFragment is null") }
        }
    }

    internal object Holder {
        val INSTANCE = ImpactRequestsApollo()
    }
}
