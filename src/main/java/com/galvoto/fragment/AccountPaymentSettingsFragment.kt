/*
 * Holds an account's payment settings: an optional service-fee configuration carrying a fee
 * setting and buyer and seller percentages, each nullable.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.AccountPaymentServiceFeeSetting

data class AccountPaymentSettingsFragment(val serviceFeeConfiguration: ServiceFeeConfiguration?) : Fragment.Data {
  data class ServiceFeeConfiguration(val serviceFeeSetting: AccountPaymentServiceFeeSetting?, val buyerPercentage: Int?, val sellerPercentage: Int?)}
