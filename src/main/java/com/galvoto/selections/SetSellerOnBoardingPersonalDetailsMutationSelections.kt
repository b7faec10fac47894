/*
 * Builds the static selection tree for the setupProfilePersonalDetailsInSellerOnboarding mutation,
 * returning an ExposedSellerOnboarding read as __typename plus the shared onboarding fragment's
 * fields.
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

public object SetSellerOnBoardingPersonalDetailsMutationSelections {
  /**
   * Declared before __root on purpose: __root passes this list to selections() while the object
   * initialises, and a later declaration would still be null then.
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
   * The schema argument is profile while its value comes from the variable
   * personalPersonalDetailsInput, so the argument name and the variable name are set separately
   * here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setupProfilePersonalDetailsInSellerOnboarding",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "profile",
        value = CompiledVariable("personalPersonalDetailsInput")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
