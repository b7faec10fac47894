/*
 * Converts the app's service-fee setting to the GraphQL enum by matching constant names. The when
 * has no else branch, so every new ServiceFeeSettingType constant needs its own mapping here
 * before it compiles.
 */
package com.galvoto.studio.creation.account.extensions

import com.galvoto.models.auth.ServiceFeeSettingType
import com.galvoto.type.AccountPaymentServiceFeeSetting

fun ServiceFeeSettingType.getServiceFeeSettingTypeGraphQl(): AccountPaymentServiceFeeSetting {
    return when (this) {
        ServiceFeeSettingType.INCLUDED ->  AccountPaymentServiceFeeSetting.INCLUDED
        ServiceFeeSettingType.EXCLUDED -> AccountPaymentServiceFeeSetting.EXCLUDED
        ServiceFeeSettingType.PARTIAL -> AccountPaymentServiceFeeSetting.PARTIAL
    }
}
