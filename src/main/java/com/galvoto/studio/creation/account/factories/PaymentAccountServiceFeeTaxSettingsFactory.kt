/*
 * Builds the account's service-fee settings from the payment settings fragment, filling safe
 * defaults when the server omits values.
 */
package com.galvoto.studio.creation.account.factories

import com.galvoto.fragment.AccountPaymentSettingsFragment
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.auth.ServiceFeeSettingType

class PaymentAccountServiceFeeTaxSettingsFactory {
    companion object {
        fun initWith(accountPaymentSettingsFragment: AccountPaymentSettingsFragment): PaymentAccountServiceFeeTaxSettings {
            // If the fee configuration, its setting or its name is missing, or the name is not
            // matched by ServiceFeeSettingTypeFactory, the fee type falls back to INCLUDED. A
            // missing seller percentage becomes 100.
            return PaymentAccountServiceFeeTaxSettings(
                feeType = ServiceFeeSettingTypeFactory.initWith(accountPaymentSettingsFragment.serviceFeeConfiguration?.serviceFeeSetting?.name) ?: ServiceFeeSettingType.INCLUDED,
                sellerPercentage = accountPaymentSettingsFragment.serviceFeeConfiguration?.sellerPercentage ?: 100
            )
        }
    }
}
