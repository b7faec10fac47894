/*
 * Compiled selections for an argument-free query that reads the seller's onboarding state. Its
 * shape comes entirely from the exposed seller onboarding fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedSellerOnBoardingFragmentSelections
import com.galvoto.type.ExposedSellerOnboarding
import com.galvoto.type.GraphQLString

/**
 * This object defines the compiled selections of this operation.
 */
object GetCurrentOnBoardingStepQuerySelections {
  /**
   * Holds __typename and the fragment spread for ExposedSellerOnboarding. It is declared first so
   * __root sees it initialized.
   */
  private val __sellerOnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedSellerOnboarding",
      possibleTypes = listOf("ExposedSellerOnboarding")
    )
    .selections(ExposedSellerOnBoardingFragmentSelections.__root)
    .build(),
  )

  /**
   * No arguments are sent, so a single cache entry holds this field. Its type is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sellerOnboarding",
      type = ExposedSellerOnboarding.type
    )
    .selections(__sellerOnboarding)
    .build()
  )
}
