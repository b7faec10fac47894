/*
 * Wraps the seller onboarding GraphQL queries and mutations as static calls that each return an
 * RxJava Single holding one response fragment. Every call goes through one lazily created
 * instance, whose client is fetched from StudioApiWrapper.API each time it is read rather than
 * stored. Queries go through querySingleRx2 and mutations through mutationRx2, each given a lambda
 * that picks one fragment out of the response data. If that fragment or its parent field is null,
 * the lambda throws a ParsingException built from the response's string form and a short message
 * instead of returning null. The calls share no state besides that instance, and none of them
 * requires another to run first.
 */
package com.galvoto.studioapi.onboarding

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetCurrentOnBoardingStepQuery
import com.galvoto.GetOnBoardingBillingQuery
import com.galvoto.GetSellerOnBoardingProfileQuery
import com.galvoto.SetOnBoardingBillingDetailsDsaCompliantMutation
import com.galvoto.SetOnBoardingPaymentProviderConnectorsMutation
import com.galvoto.SetSellerOnBoardingPersonalDetailsMutation
import com.galvoto.SetSellerOnBoardingSocialDetailsMutation
import com.galvoto.SkipStepInSellerOnBoardingMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ExposedOnBoardingBillingFragment
import com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ExposedSellerOnboardingBillingInput
import com.galvoto.type.ExposedSellerOnboardingBillingTermsAndConditionsInput
import com.galvoto.type.ExposedSellerOnboardingProfilePersonalDetailsInput
import com.galvoto.type.ExposedSellerOnboardingProfileSocialDetailsInput
import com.galvoto.type.ExposedSellerOnboardingStep
import com.galvoto.type.PaymentAccount
import io.reactivex.rxjava3.core.Single

/**
 * The private constructor leaves Holder as the only place an instance is created.
 */
class OnBoardingSellerRequestsApollo private constructor() {

    /**
     * This is a getter with no backing field, so each call reads StudioApiWrapper.API again and
     * follows any client replaced there since the last call.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    companion object {
        private const val TAG = "ON_BOARD_SELLER_APOLLO"

        /**
         * Both this lazy delegate and Holder's initialization defer creating the instance until
         * the first request method runs.
         */
        private val instance: OnBoardingSellerRequestsApollo by lazy { Holder.INSTANCE }

        fun getSellerProfile(): Single<ExposedOnBoardingSellerProfileFragment> {
            return instance.apolloClient.querySingleRx2(
                GetSellerOnBoardingProfileQuery()
            ) {
                // A null sellerOnboardingProfile or a null fragment both fall through the safe
                // call to the elvis, so the Single is never handed a null value.
                it.sellerOnboardingProfile?.exposedOnBoardingSellerProfileFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedOnBoardingSellerProfile is null"
                    )
            }
        }

        /**
         * Returns the same fragment type that every mutation below returns.
         */
        fun getCurrentOnBoardingState(): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.querySingleRx2(
                GetCurrentOnBoardingStepQuery()
            ) {
                it.sellerOnboarding?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedOnBoardingFragment is null"
                    )
            }
        }

        /**
         * Billing has its own fragment type, unlike the step-state fragment returned by the
         * mutations.
         */
        fun getOnBoardingBilling(): Single<ExposedOnBoardingBillingFragment> {
            return instance.apolloClient.querySingleRx2(
                GetOnBoardingBillingQuery()
            ) {
                it.sellerOnboardingBilling?.exposedOnBoardingBillingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedOnBoardingBillingFragment is null"
                    )
            }
        }

        /**
         * Sends the personal details input as given, and maps the
         * setupProfilePersonalDetailsInSellerOnboarding field to the step-state fragment.
         */
        fun setSellerOnBoardingPersonalDetails(
            input: ExposedSellerOnboardingProfilePersonalDetailsInput
        ): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.mutationRx2(
                SetSellerOnBoardingPersonalDetailsMutation(input)
            ) {
                it.setupProfilePersonalDetailsInSellerOnboarding?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedSellerOnBoardingFragment is null"
                    )
            }
        }

        /**
         * Billing data and terms-and-conditions input go out together in one mutation, so neither
         * can be sent without the other through this method.
         */
        fun setOnBoardingBillingDetails(
            billing: ExposedSellerOnboardingBillingInput,
            termsAndConditions: ExposedSellerOnboardingBillingTermsAndConditionsInput
        ): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.mutationRx2(
                SetOnBoardingBillingDetailsDsaCompliantMutation(
                    billing,
                    termsAndConditions
                )
            ) {
                it.setupBillingDetailsInSellerOnboardingDsaCompliant?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedSellerOnBoardingFragment is null"
                    )
            }
        }

        /**
         * The connectors list is passed straight to the mutation with no local checks, so an empty
         * list is sent unchanged.
         */
        fun setOnBoardingPaymentProviderConnectors(
            connectors: List<PaymentAccount>
        ): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.mutationRx2(
                SetOnBoardingPaymentProviderConnectorsMutation(connectors)
            ) {
                it.setupPaymentProviderConnectorsInSellerOnboarding?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedSellerOnBoardingFragment is null"
                    )
            }
        }

        fun setSellerOnBoardingSocialDetails(
            input: ExposedSellerOnboardingProfileSocialDetailsInput
        ): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.mutationRx2(
                SetSellerOnBoardingSocialDetailsMutation(input)
            ) {
                it.setupProfileSocialDetailsInSellerOnboarding?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedSellerOnBoardingFragment is null"
                    )
            }
        }

        /**
         * A null state is accepted here, unlike the non-null inputs of the other mutations.
         */
        fun skipStepInOnBoarding(state: ExposedSellerOnboardingStep?): Single<ExposedSellerOnBoardingFragment> {
            return instance.apolloClient.mutationRx2(
                SkipStepInSellerOnBoardingMutation(Optional.presentIfNotNull(state))
            ) {
                // Reads skipStepInSellerOnboarding, and a null there or in its fragment throws the
                // same way as in every other call.
                it.skipStepInSellerOnboarding?.exposedSellerOnBoardingFragment.takeIf { fragment -> fragment != null }
                    ?: throw ParsingException.decodingException(
                        it.toString(),
                        "ExposedSellerOnBoardingFragment is null"
                    )
            }
        }
    }

    /**
     * The JVM initializes this nested object on its first access, which gives INSTANCE exactly one
     * value.
     */
    private object Holder {
        val INSTANCE = OnBoardingSellerRequestsApollo()
    }
}
