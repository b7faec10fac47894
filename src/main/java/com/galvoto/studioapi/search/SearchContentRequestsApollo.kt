/*
 * Fetches a page of search content inventory through a GraphQL query and exposes it as an RxJava
 * Single. The Single fails with a ParsingException when the response carries no member inventory.
 * A lazily created singleton supplies the Apollo client.
 */
package com.galvoto.studioapi.search

import androidx.annotation.CheckResult
import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetSearchContentQuery
import com.galvoto.api.APIWrapper
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.global.exceptions.ParsingException
import io.reactivex.rxjava3.core.Single

class SearchContentRequestsApollo private constructor() {

    /**
     * Resolved from APIWrapper on every access rather than stored, so the client that is current
     * at call time is used.
     */
    private val apolloClient: ApolloClient
        get() = APIWrapper.getAPI().apolloClient

    private object Holder {
        val INSTANCE = SearchContentRequestsApollo()
    }

    companion object {
        private const val TAG = "SEARCH_CONTENT_REQ_APOLLO"

        private val instance: SearchContentRequestsApollo by lazy {
            Holder.INSTANCE
        }

        @CheckResult
        fun getSearchContentQuery(page: Int, size: Int, filters:Map<String, String>): Single<GetSearchContentQuery.Inventory> =
            instance.apolloClient.querySingleRx2(GetSearchContentQuery(
                size,
                page,
                filters
            )) { it ->
                it.member?.inventory
                    ?: throw ParsingException.decodingException(it.toString(), "getSearchContentQuery is null")
            }
    }
}
