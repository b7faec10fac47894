/*
 * taxSetting defaults to Optional.Absent, which omits it rather than sending null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class AccountPaymentTaxConfigurationInput(
    val taxSetting: Optional<AccountPaymentVatSetting?> = Optional.Absent,
)
