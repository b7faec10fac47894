/*
 * Selects a seller's onboarding progress: a nullable currentStep and a non-null finished flag,
 * both flat fields with no nested selections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedSellerOnboardingStep
import com.galvoto.type.GraphQLBoolean

object ExposedSellerOnBoardingFragmentSelections {
  /**
   * Only finished is guaranteed; currentStep may be null even while finished is false.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentStep",
      type = ExposedSellerOnboardingStep.type
    ).build(),
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
