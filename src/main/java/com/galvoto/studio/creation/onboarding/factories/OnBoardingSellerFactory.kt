/*
 * Converts three onboarding fragments into seller onboarding models: the profile form, the main
 * onboarding state and the billing form. Each initWith overload runs its body on a non-null
 * fragment through run. When the fragment is null, the elvis throws a ParsingException naming the
 * fragment type. Inside, null text fields become empty strings, and raw enum values are handed to
 * the models' own initWith parsers.
 */
package com.galvoto.studio.creation.onboarding.factories

import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.fragment.ExposedOnBoardingBillingFragment
import com.galvoto.fragment.ExposedOnBoardingSellerProfileFragment
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.AccountType
import com.galvoto.models.location.Country
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerState
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState
import com.galvoto.studio.creation.models.factories.images.AvatarFactory

class OnBoardingSellerFactory {

    companion object {

        /**
         * Bio, display name, email and username default to empty strings, so the form never holds
         * null for these four fields.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: ExposedOnBoardingSellerProfileFragment?): OnBoardingSellerProfileForm =
            fragment?.run {
                // The safe avatar factory is fed a possibly null artwork fragment and decides the
                // result for a missing avatar.
                val avatar = AvatarFactory.initWithSafe(avatar?.artworkFragment)

                // Unknown network names fall back to Facebook
                val split = (usernamePerSocialNetwork as Map<String, String>).entries.associate { (key, value) ->
                    (SocialMediaNetwork.initWith(key) ?: SocialMediaNetwork.FACEBOOK) to value
                }

                OnBoardingSellerProfileForm(
                    avatar,
                    bio ?: "",
                    displayName ?: "",
                    email ?: "",
                    username ?: "",
                    split
                )
            } ?: throw ParsingException.decodingException(
                "ExposedOnBoardingSellerProfileFragment",
                "ExposedOnBoardingSellerProfileFragment is null"
            )

        @Throws(ParsingException::class)
        fun initWith(fragment: ExposedSellerOnBoardingFragment?): SellerOnBoardingMainState =
            fragment?.run {
                // A missing current step passes null to OnBoardingSellerState.initWith, which
                // decides the fallback state. finished is copied through as is.
                val initWith = OnBoardingSellerState.initWith(currentStep?.rawValue)
                SellerOnBoardingMainState(initWith, finished)
            } ?: throw ParsingException.decodingException(
                "ExposedSellerOnBoardingFragment",
                "ExposedSellerOnBoardingFragment is null"
            )

        @Throws(ParsingException::class)
        fun initWith(fragment: ExposedOnBoardingBillingFragment?): OnBoardingSellerBillingForm =
            fragment?.run {

                // The buyer type is parsed from its raw value, and a missing one reaches
                // AccountType.initWith as null.
                val type = AccountType.initWith(buyerType?.rawValue)

                // The country is resolved by its raw value against the global countries list held
                // in CountriesGlobalStore.
                val country = Country.initWith(country?.rawValue, CountriesGlobalStore.countries)

                // All text fields fall back to empty strings. Only type and country carry whatever
                // the two parsers return.
                OnBoardingSellerBillingForm(
                    address ?: "",
                    addressUnit ?: "",
                    type,
                    city ?: "",
                    country,
                    firstName ?: "",
                    lastName ?: "",
                    phoneNumber ?: "",
                    state ?: "",
                    zipCode ?: "",
                    vatNumber ?: "",
                    companyName ?: ""
                )

            } ?: throw ParsingException.decodingException(
                "ExposedOnBoardingBillingFragment",
                "ExposedOnBoardingBillingFragment is null"
            )

    }
}
