/*
 * Exposes the publishing GraphQL operations as RxJava streams: a `Single` for each query and
 * mutation, and a `Flowable` for the agreement subscription. Each companion function builds an
 * Apollo operation and hands it to an Rx extension (`querySingleRx2`, `mutationRx2`,
 * `mutationWithErrorsRx2` or `subscriptionRx2`) on the shared client. A lambda then turns the
 * response object into a fragment or a plain value. When a required fragment is absent, the lambda
 * throws `ParsingException.decodingException` with the response's `toString()`. Some calls
 * substitute a default value instead. The only shared state is the lazily created singleton, which
 * reads its client from `StudioApiWrapper.API`.
 */
package com.galvoto.studioapi.publishing

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.galvoto.DeletePublishingTrackMutation
import com.galvoto.GetAgreementQuery
import com.galvoto.GetExposedPublishingConfigurationQuery
import com.galvoto.GetProListQuery
import com.galvoto.GetPublishingTrackQuery
import com.galvoto.GetPublishingTracksQuery
import com.galvoto.IsIPINumberValidQuery
import com.galvoto.PostCreatePublishingTrackMutation
import com.galvoto.PostGenerateAgreementMutation
import com.galvoto.PostGeneratePartnerAgreementMutation
import com.galvoto.PostPublishPublishingTrackMutation
import com.galvoto.PostRegisterAcceptancePublishingTermsAndConditionsMutation
import com.galvoto.PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation
import com.galvoto.PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation
import com.galvoto.PostUpdatePublishingAgreementMutation
import com.galvoto.PostUpdatePublishingTrackMutation
import com.galvoto.PublishingAgreementSubscription
import com.galvoto.SearchPublishingTracksQuery
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.SuperParams
import com.galvoto.api.common.extensions.toValidData
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.mutationWithErrorsRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.subscriptionRx2
import com.galvoto.fragment.ExposedPublishingConfigurationFragment
import com.galvoto.fragment.PagePublishingTrackFragment
import com.galvoto.fragment.PublishingDealFragment
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.fragment.SlicePublishingTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ExposedPublishingDealInput
import com.galvoto.type.OnboardingStep
import com.galvoto.type.PublishingStatus
import com.galvoto.type.PublishingTrackInput
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The private constructor means the only instance is the one `Holder` creates. `apolloClient` is a
 * getter, not a stored field, so every call reads whatever client `StudioApiWrapper.API` holds at
 * that moment.
 */
class PublishingRequestsApollo private constructor() {

    // Apollo client
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    /**
     * `INSTANCE` is built the first time `Holder` is touched, which happens through the lazy
     * `instance` in the companion.
     */
    private object Holder {
        val INSTANCE = PublishingRequestsApollo()
    }

    /**
     * The builder lambda runs in the `init` block. That block is declared after `trackId` and
     * `status`, so their default values are assigned first and the lambda's assignments then
     * overwrite them. If the `init` block were moved above these properties, the defaults would
     * replace whatever the lambda set. As a data class with only `init` in its constructor, its
     * generated `equals`, `hashCode` and `toString` consider only the lambda, not the fields.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var trackId: String = ""

        /**
         * This default stays in place unless the builder lambda sets `status`.
         */
        var status: PublishingStatus = PublishingStatus.ARCHIVED
        init {
            init()
        }

        companion object {
            /**
             * This is equivalent to calling the constructor. For example, `Params.build { page = 2
             * }` runs the lambda against the new instance.
             */
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }
    }

    /**
     * This class follows the same builder pattern as `Params` but is not a data class. Its search
     * fields, such as `searchKeyword`, `page` and `size`, are inherited from `SearchSuperParams`.
     */
    class SearchParams(private val init: SearchParams.() -> Unit) : SearchSuperParams() {
        init {
            init()
        }

        companion object {
            fun build(init: SearchParams.() -> Unit): SearchParams {
                return SearchParams(init)
            }
        }
    }

    companion object {
        private const val TAG = "PUBLISHING_REQ_APOLLO"

        /**
         * The `lazy` delegate defers to `Holder`, so the instance is created on the first call to
         * any companion function.
         */
        private val instance: PublishingRequestsApollo by lazy {
            Holder.INSTANCE
        }

        fun subscribePublishingAgreement(accessToken: String): Flowable<PublishingDealFragment> =
            instance.apolloClient.subscriptionRx2(PublishingAgreementSubscription(accessToken)) {
                // Each subscription event is mapped to its deal fragment. An event without one
                // throws, carrying the event's text as raw data.
                it.subscribePublishingDealV2?.publishingDealFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "agreementFragment is null"
                )
            }

        fun getPublishingAgreement(): Single<PublishingDealFragment> =
            instance.apolloClient.querySingleRx2(GetAgreementQuery()) {
                it.publishingDealV2?.publishingDealFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "PublishingDealFragment is null"
                )
            }

        /**
         * A pair is kept only when the organisation, its fragment, its key and its value are all
         * non-null. A null list from the server becomes an empty list. For example, the entries
         * `[{key "A", value "B"}, null, {key "C", value null}]` yield `[("A", "B")]`.
         */
        fun getProList(): Single<List<Pair<String, String>>> =
            instance.apolloClient.querySingleRx2(GetProListQuery()) {
                it.performanceRightOrganisations?.mapNotNull { organisation ->
                    organisation?.stringPairFragment?.let { fragment ->
                        fragment.key?.let { key ->
                            fragment.value?.let { value ->
                                Pair(key, value)
                            }
                        }
                    }
                } ?: emptyList()
            }

        /**
         * A null `searchKeyword` is sent as an empty search term. `page` and `size` are passed
         * through unchanged.
         */
        fun searchPublishingTracks(params: SearchParams): Single<SlicePublishingTrackFragment> =
            instance.apolloClient.querySingleRx2(
                SearchPublishingTracksQuery(
                    searchTerm = params.searchKeyword ?: "",
                    page = params.page,
                    size = params.size
                )
            ) {
                it.queryPublishingTracks?.slicePublishingTrackFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "slicePublishingTrackFragment is null"
                )
            }

        /**
         * Only `size` and `page` are read from `params`. `trackId` and `status` are not sent with
         * this query.
         */
        fun getPublishingTracks(params: Params): Single<PagePublishingTrackFragment> =
            instance.apolloClient.querySingleRx2(
                GetPublishingTracksQuery(
                    size = params.size,
                    page = params.page
                )
            ) {
                it.publishingTracks?.pagePublishingTrackFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "pagePublishingTrackFragment is null"
                )
            }

        fun getPublishingTrack(publishingTrackId: String): Single<PublishingTrackFragment> =
            instance.apolloClient.querySingleRx2(
                GetPublishingTrackQuery(
                    id = publishingTrackId
                )
            ) {
                it.publishingTrack?.publishingTrackFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "publishingTrackFragment is null"
                )
            }

        /**
         * A null `validIpiNumber` in the response is reported as `false`, so the caller cannot
         * tell a missing answer from a rejected number.
         */
        fun isIPINumberValid(ipiNumber: String): Single<Boolean> =
            instance.apolloClient.querySingleRx2(
                IsIPINumberValidQuery(
                    ipiNumber = ipiNumber
                )
            ) {
                it.validIpiNumber ?: false
            }

        fun getExposedPublishingConfiguration(): Single<ExposedPublishingConfigurationFragment> =
            instance.apolloClient.querySingleRx2(
                GetExposedPublishingConfigurationQuery()
            ) {
                // The fragment sits four nullable levels deep. A null at any of `configuration`,
                // `features`, `publishing` or the fragment itself raises the same decoding
                // exception.
                it.configuration?.features?.publishing?.exposedPublishingConfigurationFragment
                    ?: throw ParsingException.decodingException(
                        rawData = it.toString(),
                        message = "exposedPublishingConfigurationFragment is null"
                    )
            }

        fun postCreateTrack(publishingTrackInput: PublishingTrackInput): Single<PublishingTrackFragment> =
            instance.apolloClient.mutationRx2(PostCreatePublishingTrackMutation(
                publishingTrackInput = publishingTrackInput
            )) {
                it.addPublishingTrack?.publishingTrackFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "publishingTrackFragment is null"
                )
            }

        /**
         * This is the only call built on `mutationWithErrorsRx2`. Its result is a pair whose
         * `first` holds the response data. `toValidData` receives that pair together with the
         * extracted track fragment, and yields the fragment paired with the list of GraphQL
         * `Error` objects, as the return type declares.
         */
        fun postUpdateTrack(
            publishingTrackId: String,
            publishingTrackInput: PublishingTrackInput
        ): Single<Pair<PublishingTrackFragment, List<Error>>> =
            instance.apolloClient.mutationWithErrorsRx2(PostUpdatePublishingTrackMutation(
                trackID = publishingTrackId,
                publishingTrackInput = publishingTrackInput
            )).map {
                it.toValidData(it.first.savePublishingTrack?.publishingTrackFragment)
            }

        /**
         * The onboarding step is sent alongside the deal input, and the updated deal comes back
         * from `updatePublishingOnboarding`.
         */
        fun postUpdateAgreement(dealInput: ExposedPublishingDealInput, onboardingStep: OnboardingStep): Single<PublishingDealFragment> =
            instance.apolloClient.mutationRx2(PostUpdatePublishingAgreementMutation(
                dealInput = dealInput,
                step = onboardingStep
            )) {
                it.updatePublishingOnboarding?.publishingDealFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "agreementFragment is null"
                )
            }

        /**
         * `callbackUrl` is forwarded unchanged. The deal is read from
         * `generatePublishingDealContractV2`.
         */
        fun postGenerateAgreement(callbackUrl: String): Single<PublishingDealFragment> =
            instance.apolloClient.mutationRx2(PostGenerateAgreementMutation(
                callbackUrl = callbackUrl
            )) {
                it.generatePublishingDealContractV2?.publishingDealFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "agreementFragment is null"
                )
            }

        /**
         * This mirrors `postGenerateAgreement`, but it runs the partner mutation and reads
         * `generatePublishingPartnerContractV2`.
         */
        fun postGeneratePartnerAgreement(callbackUrl: String): Single<PublishingDealFragment> =
            instance.apolloClient.mutationRx2(PostGeneratePartnerAgreementMutation(
                callbackUrl = callbackUrl
            )) {
                it.generatePublishingPartnerContractV2?.publishingDealFragment ?: throw ParsingException.decodingException(
                    rawData = it.toString(),
                    message = "agreementFragment is null"
                )
            }

        /**
         * The response content is ignored. The stream emits the id that was passed in, so the
         * caller receives which track the delete targeted.
         */
        fun deletePublishingTrack(publishingTrackId: String): Single<String> =
            instance.apolloClient.mutationRx2(
                DeletePublishingTrackMutation(
                    publishingTrackId = publishingTrackId
                )
            ) {
                publishingTrackId
            }

        fun postPublishTrack(publishingTrackId: String): Single<PublishingTrackFragment> =
            instance.apolloClient.mutationRx2(
                PostPublishPublishingTrackMutation(
                    trackID = publishingTrackId
                )
            ) {
                // A missing track fragment in the publish response throws, just as it does for
                // create and get.
                it.publishPublishingTrack?.publishingTrackFragment
                    ?: throw ParsingException.decodingException(
                        rawData = it.toString(),
                        message = "publishingTrackFragment is null"
                    )
            }

        /**
         * A null acceptance result becomes an empty string, so a null and an empty response look
         * the same to the caller.
         */
        fun registerAcceptancePublishingTermsAndConditions(): Single<String> =
            instance.apolloClient.mutationRx2(
                PostRegisterAcceptancePublishingTermsAndConditionsMutation()
            ) {
                it.registerAcceptancePublishingTermsAndConditions ?: ""
            }

        /**
         * This applies the same null-to-empty-string rule as the general terms call, for the Imro
         * terms mutation.
         */
        fun registerPublishingAcceptanceImroTermsAndConditionsMutation(): Single<String> =
            instance.apolloClient.mutationRx2(
                PostRegisterPublishingAcceptanceImroTermsAndConditionsMutation()
            ) {
                it.registerPublishingAcceptanceImroTermsAndConditions ?: ""
            }

        /**
         * This applies the same null-to-empty-string rule, for the Garsavex terms mutation.
         */
        fun registerPublishingAcceptanceGarsavexTermsAndConditionsMutation(): Single<String> =
            instance.apolloClient.mutationRx2(
                PostRegisterPublishingAcceptanceGarsavexTermsAndConditionsMutation()
            ) {
                it.registerPublishingAcceptanceGarsavexTermsAndConditions ?: ""
            }
    }
}
