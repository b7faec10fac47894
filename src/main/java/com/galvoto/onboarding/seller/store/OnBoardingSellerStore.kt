/*
 * Exposes the seller onboarding steps as Rx Singles for callers to subscribe to: current state,
 * profile, social, billing, payout accounts, step skipping, PayPal and pay toggles, DSA and
 * billing-type checks, and location restriction. Each instance method looks up the seller request
 * store on every call, so it uses whatever store OnBoardingWrapper holds at that moment, and the
 * class keeps no state of its own. Save and skip calls answer with the resulting
 * SellerOnBoardingMainState, so a caller can move to the next step from the reply.
 */
package com.galvoto.onboarding.seller.store

import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.models.auth.AccountType
import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.models.payments.PaymentAccount
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState

import io.reactivex.rxjava3.core.Single

/**
 * Every call forwards to OnBoardingWrapper.getOnBoardingSellerRequestStore() and returns its Single
 * unchanged. Nothing is sent until a caller subscribes, and request errors reach that subscriber.
 */
class OnBoardingSellerStore {

    /**
     * Account types are a fixed local list built without any request: INDIVIDUAL first, then
     * BUSINESS, so a picker shows them in that order.
     */
    companion object {
        fun fetchAccountTypes(): List<AccountType> {
            return listOf(AccountType.INDIVIDUAL, AccountType.BUSINESS)
        }
    }

    fun getCurrentStep(): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getCurrentOnBoardingState()
    }

    fun getSellerPersonalDetails(): Single<OnBoardingSellerProfileForm> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getSellerProfile()
    }

    /**
     * Personal and social saves take the same OnBoardingSellerProfileForm type, and only the store
     * method chosen decides which part is submitted.
     */
    fun saveSellerPersonalDetails(form: OnBoardingSellerProfileForm): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().setOnBoardingPersonalDetails(form)
    }

    fun saveSellerSocialDetails(form: OnBoardingSellerProfileForm): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().setOnBoardingSocialDetails(form)
    }

    fun getSellerBilling(): Single<OnBoardingSellerBillingForm> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getOnBoardingBilling()
    }

    fun saveSellerBilling(form: OnBoardingSellerBillingForm): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().setOnBoardingBilling(form)
    }

    /**
     * The state passed names the step to skip, and the reply carries the onboarding state after
     * the skip.
     */
    fun skipSellerStep(state: OnBoardingState): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().skipStepInSellerOnBoarding(state)
    }

    /**
     * The whole list of payout accounts is sent in one request.
     */
    fun saveSellerPayoutMethods(list: List<PaymentAccount>): Single<SellerOnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().setOnBoardingPayoutMethods(list)
    }

    fun getSellerPayoutMethods(): Single<DataPaymentAccounts> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getPayoutMethodsInfo()
    }

    fun enableGalvoToPay(): Single<String> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().enableGalvoToPay()
    }

    fun disableGalvoToPay(): Single<String> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().disableGalvoToPay()
    }

    fun connectPaypal(url: String): Single<String> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().connectPaypal(url)
    }

    fun disconnectPaypal(): Single<Boolean> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().disconnectPaypal()
    }

    fun getIsDSAEnabled(): Single<Boolean> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getIsDSAEnabled()
    }

    fun getCanSetupBillingType(): Single<Boolean> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().getCanSetupBillingType()
    }

    /**
     * The billing form is sent as is, and the Boolean in the reply is the store's verdict on
     * whether its location is restricted.
     */
    fun validateLocationIsRestricted(form: OnBoardingSellerBillingForm): Single<Boolean> {
        return OnBoardingWrapper.getOnBoardingSellerRequestStore().validateLocationIsRestricted(form)
    }
}
