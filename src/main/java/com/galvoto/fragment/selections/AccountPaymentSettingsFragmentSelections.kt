/*
 * Lists the fields read for an account's payment settings: one serviceFeeConfiguration object
 * whose nested list selects the fee setting enum and the buyer and seller percentages as nullable
 * Ints.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.AccountPaymentServiceFeeConfiguration
import com.galvoto.type.AccountPaymentServiceFeeSetting
import com.galvoto.type.GraphQLInt

object AccountPaymentSettingsFragmentSelections {
  private val __serviceFeeConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serviceFeeSetting",
      type = AccountPaymentServiceFeeSetting.type
    ).build(),
    CompiledField.Builder(
      name = "buyerPercentage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "sellerPercentage",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The private list must stay above this property, since object properties initialize in
   * declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serviceFeeConfiguration",
      type = AccountPaymentServiceFeeConfiguration.type
    ).selections(
      selections = __serviceFeeConfiguration
    ).build()
  )
}
