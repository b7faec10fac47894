/*
 * Declares the backend calls behind seller onboarding, each returning an RxJava Single, so a
 * result arrives asynchronously as one value or an error. Read calls fetch the current state,
 * billing, profile, payout methods and feature flags. Submit calls send a form or payout list and
 * answer with the SellerOnBoardingMainState that follows.
 */
package com.galvoto.onboarding.seller.interfaces

import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.models.garsavex.GarsavexStatusType
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState

import io.reactivex.rxjava3.core.Single

interface OnBoardingSellerRequests {

    fun getCurrentOnBoardingState(): Single<SellerOnBoardingMainState>

    /**
     * Takes the step to skip and answers with the main state after skipping.
     */
    fun skipStepInSellerOnBoarding(onBoardingState: OnBoardingState): Single<SellerOnBoardingMainState>

    fun getOnBoardingBilling(): Single<OnBoardingSellerBillingForm>

    fun setOnBoardingBilling(onBoardingSellerBillingForm: OnBoardingSellerBillingForm):
            Single<SellerOnBoardingMainState>

    /**
     * Defaults to Single.just(false), so an implementation that does not override it always
     * reports the location as unrestricted.
     */
    fun validateLocationIsRestricted(onBoardingSellerBillingForm: OnBoardingSellerBillingForm):
            Single<Boolean> = Single.just(false)

    fun getPayoutMethodsInfo(): Single<DataPaymentAccounts>

    fun connectPaypal(oAuthUrl: String): Single<String>

    fun disconnectPaypal(): Single<Boolean>

    fun getSellerProfile(): Single<OnBoardingSellerProfileForm>

    fun setOnBoardingPayoutMethods(payoutMethods: List<PaymentAccount>):
            Single<SellerOnBoardingMainState>

    fun setOnBoardingPersonalDetails(onBoardingSellerProfileForm: OnBoardingSellerProfileForm):
            Single<SellerOnBoardingMainState>

    fun setOnBoardingSocialDetails(onBoardingSellerProfileForm: OnBoardingSellerProfileForm):
            Single<SellerOnBoardingMainState>

    fun getDSAGarsavexStatus(): Single<GarsavexStatusType>

    fun getIsDSAEnabled(): Single<Boolean>
    fun getDSAGarsavexUrl(): Single<String>
    fun getCanSetupBillingType(): Single<Boolean>
    fun enableGalvoToPay(): Single<String>
    fun disableGalvoToPay(): Single<String>
}
