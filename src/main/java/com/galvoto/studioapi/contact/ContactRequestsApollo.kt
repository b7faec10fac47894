/*
 * Exposes report and terms-of-use GraphQL calls as RxJava Singles through static companion
 * methods. Each method takes the Apollo client from StudioApiWrapper by way of a private
 * singleton. It sends one query or mutation through the shared Rx helpers and maps the response in
 * a lambda into the value the Single carries. A missing list or string in a response comes back as
 * an empty value rather than an error.
 */
package com.galvoto.studioapi.contact

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetReportReasonsQuery
import com.galvoto.GetUnacceptedTermsOfUsesQuery
import com.galvoto.PostAcceptTermsOfUseMutation
import com.galvoto.PostReportItemMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ReportReasonFragment
import com.galvoto.fragment.TermsOfUseFragment
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ReportCode
import io.reactivex.rxjava3.core.Single

class ContactRequestsApollo private constructor() {

    companion object {

        private const val TAG = "CONTACT_REQUESTS_APOLLO"

        /**
         * The instance is created on first use and keeps no state of its own beyond the client
         * getter.
         */
        private val instance: ContactRequestsApollo by lazy { Holder.instance }

        fun getReportReasons(): Single<List<ReportReasonFragment>> {
            // A null list becomes an empty list and null entries are dropped, so a response of [a,
            // null] yields [a].
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetReportReasonsQuery()
            ) { r -> r.reportReasons?.mapNotNull { it?.reportReasonFragment } ?: emptyList() }
        }

        fun getTermsOfUses(): Single<List<TermsOfUseFragment>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetUnacceptedTermsOfUsesQuery()
            ) { r -> r.member?.account?.unacceptedTermsOfUse?.mapNotNull { it?.termsOfUseFragment } ?: emptyList() }
        }

        fun postReportItem(itemID: String, code: ReportCode, message: String): Single<String> {
            return mutationRx2(instance.apolloClient, PostReportItemMutation(itemID, code, message)) { mutation -> mutation.report ?: "" }
        }

        fun postAcceptTermsOfUses(id: String): Single<String> {
            return mutationRx2(instance.apolloClient, PostAcceptTermsOfUseMutation(id)) { mutation -> mutation.acceptTermsOfUse ?: "" }
        }
    }

    /**
     * The client is not cached here; each access reads the wrapper's current client.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    private object Holder { val instance = ContactRequestsApollo() }
}
