/*
 * Describes the seller onboarding profile query as a tree of Apollo compiled selections. The root
 * field sellerOnboardingProfile holds a nested list, and that list requests __typename and then
 * spreads a shared fragment's selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedOnBoardingSellerProfileFragmentSelections
import com.galvoto.type.ExposedSellerOnboardingProfile
import com.galvoto.type.GraphQLString

object GetSellerOnBoardingProfileQuerySelections {
  /**
   * This list is declared before __root because Kotlin initializes object properties in
   * declaration order. If it were moved below __root, __root would read it as null. The fragment's
   * fields apply only when __typename is ExposedSellerOnboardingProfile.
   */
  private val __sellerOnboardingProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
          typeCondition = "ExposedSellerOnboardingProfile",
          possibleTypes = listOf("ExposedSellerOnboardingProfile")
      )
      .selections(ExposedOnBoardingSellerProfileFragmentSelections.__root)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "sellerOnboardingProfile",
          type = ExposedSellerOnboardingProfile.type
      )
      .selections(__sellerOnboardingProfile)
      .build()
  )
}
