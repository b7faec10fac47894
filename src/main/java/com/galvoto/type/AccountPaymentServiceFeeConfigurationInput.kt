/*
 * Both fields default to Optional.Absent, which leaves them out of the input, unlike an explicit
 * null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class AccountPaymentServiceFeeConfigurationInput(
    val sellerPercentage: Optional<Int?> = Optional.Absent,
    val serviceFeeSetting: Optional<AccountPaymentServiceFeeSetting?> = Optional.Absent,
)
