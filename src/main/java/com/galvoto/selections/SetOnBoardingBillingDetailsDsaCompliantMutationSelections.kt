/*
 * Builds the static selection tree for the setupBillingDetailsInSellerOnboardingDsaCompliant
 * mutation, which sends two variables and reads the returned ExposedSellerOnboarding through the
 * shared seller onboarding fragment.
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

public object SetOnBoardingBillingDetailsDsaCompliantMutationSelections {
  /**
   * Same nested list as the other onboarding selections here; it is declared first because __root
   * reads it during object initialisation, and __typename decides whether the fragment applies.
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
   * Arguments billing and termsAndConditions are each bound to the variable of the same name, in
   * that order; the nullable result type lets the mutation yield null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setupBillingDetailsInSellerOnboardingDsaCompliant",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "billing",
        value = CompiledVariable("billing")
      ).build(),
      CompiledArgument.Builder(
        name = "termsAndConditions",
        value = CompiledVariable("termsAndConditions")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
