/*
 * Builds the static selection tree for the skipStepInSellerOnboarding mutation, which sends the
 * step variable and reads back the onboarding state as __typename plus the shared onboarding
 * fragment.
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

public object SkipStepInSellerOnBoardingMutationSelections {
  /**
   * Must be declared above __root, which reads it while the object initialises; the fragment
   * applies only when __typename equals ExposedSellerOnboarding.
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
   * The step argument takes the variable of the same name; without notNull on the type, a null
   * result is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "skipStepInSellerOnboarding",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "step",
        value = CompiledVariable("step")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
