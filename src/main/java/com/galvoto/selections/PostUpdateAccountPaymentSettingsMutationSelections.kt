/*
 * Describes the updateAccountPaymentSettings mutation as a three-level chain. The returned Account
 * exposes preferences, which expose paymentSettings, whose fields come from
 * AccountPaymentSettingsFragmentSelections behind a __typename check. The private lists are built
 * innermost first because each one nests the list declared just above it. Kotlin initialises
 * object properties in order, so reordering them would hand a parent an uninitialised child.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.AccountPaymentSettingsFragmentSelections
import com.galvoto.type.Account
import com.galvoto.type.AccountPaymentSettings
import com.galvoto.type.AccountPreferences
import com.galvoto.type.GraphQLString

object PostUpdateAccountPaymentSettingsMutationSelections {
  /**
   * Innermost level: the AccountPaymentSettings object, matched by __typename before the
   * fragment's fields apply.
   */
  private val __paymentSettings = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AccountPaymentSettings",
      possibleTypes = listOf(
        "AccountPaymentSettings"
      )
    ).selections(
        selections = AccountPaymentSettingsFragmentSelections.__root
      )
      .build()
  )

  /**
   * Middle level: only paymentSettings is selected from AccountPreferences, with no __typename at
   * this level.
   */
  private val __preferences = listOf(
    CompiledField.Builder(
      name = "paymentSettings",
      type = AccountPaymentSettings.type
    )
    .selections(__paymentSettings)
    .build()
  )

  /**
   * Only preferences is read from the returned Account.
   */
  private val __updateAccountPaymentSettings = listOf(
    CompiledField.Builder(
      name = "preferences",
      type = AccountPreferences.type
    )
    .selections(__preferences)
    .build()
  )

  /**
   * Each argument is filled from the operation variable named in its CompiledVariable, and those
   * names differ from the argument names. Renaming either side needs the matching change in the
   * operation's variable declarations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAccountPaymentSettings",
      type = Account.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "serviceFeeConfiguration",
        value = CompiledVariable("AccountPaymentServiceFeeConfigurationInput")
      ).build(),
      CompiledArgument.Builder(
        name = "taxConfiguration",
        value = CompiledVariable("processingFeeSetting")
      ).build()
    ))
    .selections(__updateAccountPaymentSettings)
    .build()
  )
}
