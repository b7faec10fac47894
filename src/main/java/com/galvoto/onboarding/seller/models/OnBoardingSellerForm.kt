/*
 * Holds a seller's onboarding profile, billing and payout data, defaulting to freshly constructed
 * forms and an empty list.
 */
package com.galvoto.onboarding.seller.models

import com.galvoto.models.auth.AccountType
import com.galvoto.models.payments.PaymentAccount

class OnBoardingSellerForm(
    var profile: OnBoardingSellerProfileForm = OnBoardingSellerProfileForm(),
    var billing: OnBoardingSellerBillingForm = OnBoardingSellerBillingForm(),
    var payoutMethods: MutableList<PaymentAccount> = mutableListOf(),
) {
    fun isMissingPayoutMethod(): Boolean = payoutMethods.isEmpty()

    /**
     * Read fresh from the billing radio group each time; the cast throws unless the selection is
     * an AccountType.
     */
    val accountType: AccountType
        get() = billing.accountTypeDataRadioGroupForm.getSelected() as AccountType
}
