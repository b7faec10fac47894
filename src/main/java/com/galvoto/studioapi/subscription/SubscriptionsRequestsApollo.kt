/*
 * Exposes subscription GraphQL operations as RxJava Single results through companion functions
 * that callers use without creating an instance. Each function gets the ApolloClient through a
 * lazily created singleton. It sends the query or mutation through the querySingleRx2 or
 * mutationRx2 extension and shapes the response data in the trailing lambda. Missing lists become
 * empty lists and null entries are dropped, while a missing single result throws
 * ParsingException.decodingException from inside that lambda.
 */
package com.galvoto.studioapi.subscription

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetGalvoToMemberIsEligibleForGoogleQuery
import com.galvoto.GetProductsThatProvideCapabilityQuery
import com.galvoto.GetProrationModeQuery
import com.galvoto.GetSubscribedSubscriptionsQuery
import com.galvoto.GetSubscriptionOriginQuery
import com.galvoto.GetSubscriptionProductsQuery
import com.galvoto.GetSubscriptionsFAQsQuery
import com.galvoto.PostRecordSubscriptionFromGoogleMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.CurrentSubscriptionFragment
import com.galvoto.fragment.SubscriptionFAQFragment
import com.galvoto.fragment.SubscriptionProductFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ExposedSubscriptionOrigin
import com.galvoto.type.GoogleInitialSubscriptionPurchaseInput
import com.galvoto.type.GooglePromoEligibilityPayloadInput
import com.galvoto.type.MobileSubscriptionStatus
import com.galvoto.type.PlanCapability
import com.galvoto.type.ProrationStrategy
import io.reactivex.rxjava3.core.Single

@Suppress("TooManyFunctions")
class SubscriptionsRequestsApollo private constructor() {

    companion object {

        private const val TAG = "SUBSCRIPTIONS_REQUESTS_APOLLO"

        /**
         * Resolved on first use from Holder, so no instance exists until some function runs.
         */
        private val instance: SubscriptionsRequestsApollo by lazy { Holder.INSTANCE }

        fun getGoogleSubscriptionsEligibility(googlePromoEligibilityPayloadInput: GooglePromoEligibilityPayloadInput): Single<Boolean> =
            instance.getApolloClient().querySingleRx2(
                GetGalvoToMemberIsEligibleForGoogleQuery(
                    googlePromoEligibilityPayloadInput
                )
            ) {
                // A null member and a null flag both count as not eligible, so this never yields
                // null.
                it.member?.isGalvoToMemberEligibleForGooglePromo ?: false
            }

        /**
         * Because audienceGroup is non-null, Optional.presentIfNotNull always sends it as a
         * present value.
         */
        fun getSubscriptionProducts(audienceGroup: AudienceGroup): Single<List<SubscriptionProductFragment>> =
            instance.getApolloClient().querySingleRx2(
                GetSubscriptionProductsQuery(
                    Optional.presentIfNotNull(
                        audienceGroup
                    )
                )
            ) {
                // A null list gives an empty list, and null items are skipped, so [a, null, b]
                // becomes [a, b].
                it.subscriptionProducts?.mapNotNull {
                    it?.subscriptionProductFragment
                } ?: emptyList()
            }

        /**
         * The capability name is converted with the generated enum's safeValueOf, which maps an
         * unrecognised name to the unknown value instead of throwing.
         */
        fun GetProductsThatProvideCapability(planCapabilityName: String): Single<List<SubscriptionProductFragment>> =
            instance.getApolloClient().querySingleRx2(
                GetProductsThatProvideCapabilityQuery(PlanCapability.safeValueOf(planCapabilityName))
            ) {
                it.productsThatProvideCapability?.mapNotNull {
                    it?.subscriptionProductFragment
                } ?: emptyList()
            }

        fun getSubscriptionsFAQs(): Single<List<SubscriptionFAQFragment>> =
            instance.getApolloClient().querySingleRx2(
                GetSubscriptionsFAQsQuery()
            ) {
                // A null at any step of this chain, from configuration down to questionAndAnswers,
                // gives an empty list.
                it.configuration?.subscription?.audienceGroup?.producer?.questionAndAnswers?.mapNotNull {
                    it?.subscriptionFAQFragment
                } ?: emptyList()
            }

        fun getSubscriptionOrigin(audienceGroup: AudienceGroup): Single<ExposedSubscriptionOrigin> =
            instance.getApolloClient().querySingleRx2(
                GetSubscriptionOriginQuery(audienceGroup)
            ) {
                // A null origin has no default and throws, carrying the whole response data's text
                // for diagnosis.
                it.subscriptionOrigin ?: throw ParsingException.decodingException(
                    it.toString(),
                    "getSubscriptionOrigin::ExposedSubscriptionOrigin is null"
                )
            }

        fun getSubscribedSubscriptions(): Single<Map<ExposedSubscriptionOrigin, List<CurrentSubscriptionFragment>>> =
            instance.getApolloClient().querySingleRx2(
                GetSubscribedSubscriptionsQuery()
            ) {
                // The map always holds exactly the keys ANDROID, WEB and IOS, each with an empty
                // list when missing. For example, android null and web [x] give {ANDROID=[],
                // WEB=[x], IOS=[]}.
                mapOf(
                    ExposedSubscriptionOrigin.ANDROID to (it.android?.mapNotNull { it?.currentSubscriptionFragment }
                        ?: emptyList()),
                    ExposedSubscriptionOrigin.WEB to (it.web?.mapNotNull { it?.currentSubscriptionFragment }
                        ?: emptyList()),
                    ExposedSubscriptionOrigin.IOS to (it.ios?.mapNotNull { it?.currentSubscriptionFragment }
                        ?: emptyList())
                )
            }

        fun getProrationMode(
            audienceGroup: AudienceGroup,
            planId: String
        ): Single<ProrationStrategy> =
            instance.getApolloClient().querySingleRx2(
                GetProrationModeQuery(
                    audienceGroup = audienceGroup,
                    planId = planId
                )
            ) {
                // A null strategy throws rather than falling back to some default proration.
                it.resolveProrationStrategy ?: throw ParsingException.decodingException(
                    it.toString(),
                    "getProrationMode::ProrationStrategy is null"
                )
            }

        /**
         * Sends the Google purchase data as a mutation and returns the status the server reports
         * for that subscription.
         */
        fun recordSubscriptionFromGoogle(
            googleSubscriptionPurchase: GoogleInitialSubscriptionPurchaseInput
        ): Single<MobileSubscriptionStatus> =
            instance.getApolloClient().mutationRx2(
                PostRecordSubscriptionFromGoogleMutation(googleSubscriptionPurchase)
            ) {
                // A null status throws, with the response data's text in the exception.
                it.recordSubscriptionFromGoogle ?: throw ParsingException.decodingException(
                    it.toString(),
                    "recordSubscriptionFromGoogle is null"
                )
            }
    }

    /**
     * Holds the only instance, which the private constructor leaves no other way to create.
     */
    private object Holder {
        val INSTANCE = SubscriptionsRequestsApollo()
    }

    /**
     * Reads the client from StudioApiWrapper.API on every call instead of caching it, so each
     * request uses whatever client is set at that moment.
     */
    private fun getApolloClient(): ApolloClient = StudioApiWrapper.API.apolloClient
}
