/*
 * Turns a payment account's service fee tax settings into the GraphQL configuration input,
 * choosing EXCLUDED, INCLUDED or PARTIAL from the fee type and the seller percentage.
 */
package com.galvoto.studio.creation.account.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.PaymentAccountServiceFeeTaxSettings
import com.galvoto.models.auth.ServiceFeeSettingType
import com.galvoto.type.AccountPaymentServiceFeeConfigurationInput
import com.galvoto.type.AccountPaymentServiceFeeSetting

internal fun PaymentAccountServiceFeeTaxSettings.getAccountPaymentServiceFeeConfigurationInput() : AccountPaymentServiceFeeConfigurationInput {
    // EXCLUDED always sends a seller percentage of 0, whatever sellerPercentage holds.
    return if(this.feeType == ServiceFeeSettingType.EXCLUDED) {
        AccountPaymentServiceFeeConfigurationInput(
            sellerPercentage = Optional.presentIfNotNull(0),
            serviceFeeSetting = Optional.presentIfNotNull(AccountPaymentServiceFeeSetting.EXCLUDED),
        )
    } else if(this.feeType == ServiceFeeSettingType.INCLUDED && this.sellerPercentage == 100) {
        AccountPaymentServiceFeeConfigurationInput(
            sellerPercentage = Optional.presentIfNotNull(100),
            serviceFeeSetting = Optional.presentIfNotNull(AccountPaymentServiceFeeSetting.INCLUDED),
        )
    } else {
        // Any other fee type also lands here. If sellerPercentage is null, presentIfNotNull leaves
        // that field Absent.
        AccountPaymentServiceFeeConfigurationInput(
            sellerPercentage = Optional.presentIfNotNull(this.sellerPercentage),
            serviceFeeSetting = Optional.presentIfNotNull(AccountPaymentServiceFeeSetting.PARTIAL),
        )
    }
}
