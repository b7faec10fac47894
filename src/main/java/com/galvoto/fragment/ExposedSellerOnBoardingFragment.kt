/*
 * Holds seller onboarding state: an optional current onboarding step and a required finished flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ExposedSellerOnboardingStep

data class ExposedSellerOnBoardingFragment(
  val currentStep: ExposedSellerOnboardingStep?,
  val finished: Boolean,
) : Fragment.Data
