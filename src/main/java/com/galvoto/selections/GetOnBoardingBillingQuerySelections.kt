/*
 * Describes the seller onboarding billing query, which has a single root field whose object fields
 * come entirely from a shared fragment. The private child list must stay above __root, because
 * object properties initialize in order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedOnBoardingBillingFragmentSelections
import com.galvoto.type.ExposedSellerOnboardingBilling
import com.galvoto.type.GraphQLString

public object GetOnBoardingBillingQuerySelections {
  /**
   * __typename is selected with the fragment so the returned object's type can be matched to
   * possibleTypes before the fragment's fields apply.
   */
  private val __sellerOnboardingBilling = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSellerOnboardingBilling",
      possibleTypes = listOf("ExposedSellerOnboardingBilling")
    ).selections(
      selections = ExposedOnBoardingBillingFragmentSelections.__root
    ).build()
  )

  /**
   * No alias or arguments here, so the response key is also sellerOnboardingBilling.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "sellerOnboardingBilling",
        type = ExposedSellerOnboardingBilling.type
    ).selections(
      selections = __sellerOnboardingBilling
    ).build()
  )
}
