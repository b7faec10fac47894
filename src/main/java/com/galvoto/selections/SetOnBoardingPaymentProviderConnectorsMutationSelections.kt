/*
 * Builds the static selection tree for the setupPaymentProviderConnectorsInSellerOnboarding
 * mutation, sending the connectors variable and reading the updated ExposedSellerOnboarding
 * through the shared onboarding fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedSellerOnBoardingFragmentSelections
import com.galvoto.type.ExposedSellerOnboarding
import com.galvoto.type.GraphQLString

public object SetOnBoardingPaymentProviderConnectorsMutationSelections {
  /**
   * Object properties initialise in declaration order, so this list has to precede __root, whose
   * selections() call would otherwise receive null.
   */
  private val __nestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSellerOnboarding",
      possibleTypes = listOf("ExposedSellerOnboarding")
    ).selections(ExposedSellerOnBoardingFragmentSelections.__root).build()
  )

  /**
   * The field type carries no notNull, so a response may hold null instead of an onboarding
   * object; the connectors argument takes the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setupPaymentProviderConnectorsInSellerOnboarding",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "connectors",
        value = CompiledVariable("connectors")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
