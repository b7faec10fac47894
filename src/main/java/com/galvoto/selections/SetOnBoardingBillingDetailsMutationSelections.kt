/*
 * Builds the static selection tree for the setupBillingDetailsInSellerOnboarding mutation: one
 * billing variable in, an ExposedSellerOnboarding out, read as __typename plus the onboarding
 * fragment's fields.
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

public object SetOnBoardingBillingDetailsMutationSelections {
  /**
   * __typename is non-null because the inline fragment is applied only when it equals
   * ExposedSellerOnboarding; keep this list above __root, which reads it at initialisation.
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
   * Unlike the DSA compliant selections, this field passes no termsAndConditions argument, only
   * billing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setupBillingDetailsInSellerOnboarding",
      type = ExposedSellerOnboarding.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "billing",
        value = CompiledVariable("billing")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
