/*
 * Declares what an onboarding step can ask of its host: replace the main state, store billing data
 * with two flags, advance screens, and reach the shared forms and payout methods.
 */
package com.galvoto.onboarding.seller.interfaces

import com.galvoto.models.payments.DataPaymentAccounts
import com.galvoto.onboarding.seller.models.OnBoardingSellerBillingForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerForm
import com.galvoto.onboarding.seller.models.OnBoardingSellerProfileForm
import com.galvoto.onboarding.seller.models.SellerOnBoardingMainState

interface OnBoardingSellerCallbacks {

    fun updateOnBoardingState(onBoardingSellerMainState: SellerOnBoardingMainState)

    fun setOnBoardingSellerBillingForm(form: OnBoardingSellerBillingForm,
                                       isDsaEnabled: Boolean, canSetupBillingType: Boolean)

    fun getNextScreen(isWithoutStack: Boolean = false)

    /**
     * Only the profile form is reassignable here; the seller and billing forms can be read but not
     * replaced through this interface.
     */
    var onBoardingSellerProfileForm: OnBoardingSellerProfileForm
    val onBoardingSellerForm: OnBoardingSellerForm
    val onBoardingSellerBillingForm: OnBoardingSellerBillingForm

    fun setOnBoardingPayoutMethods(payoutMethods: DataPaymentAccounts)
    fun updateOnBoardingUser()

}
