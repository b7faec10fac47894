/*
 * Builds the static selection tree for the setupProfileSocialDetailsInSellerOnboarding mutation,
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

public object SetSellerOnBoardingSocialDetailsMutationSelections {
  /**
   * Same nested list as the personal details selections: the non-null __typename decides whether
   * the ExposedSellerOnboarding fragment applies, and the list must precede __root in the object.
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
   * Also sends its input as the profile argument, here bound to the variable
   * personalSocialDetailsInput rather than the personal details one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setupProfileSocialDetailsInSellerOnboarding",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "profile",
        value = CompiledVariable("personalSocialDetailsInput")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
