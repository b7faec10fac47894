/*
 * Maps four onboarding states to the matching seller onboarding step in the API.
 */
package com.galvoto.studioapi.extension

import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.type.ExposedSellerOnboardingStep

/**
 * All other states return null, so the result type is nullable and callers must handle a state
 * that has no API step.
 */
fun OnBoardingState.getAPIStep() = when(this){
    OnBoardingState.BILLING_OVERVIEW -> ExposedSellerOnboardingStep.BILLING_OVERVIEW
    OnBoardingState.PAYMENT_METHODS_CONNECT_OVERVIEW -> ExposedSellerOnboardingStep.PAYMENT_METHODS_CONNECT_OVERVIEW
    OnBoardingState.PROFILE_PERSONAL_DETAILS_OVERVIEW -> ExposedSellerOnboardingStep.PROFILE_PERSONAL_DETAILS_OVERVIEW
    OnBoardingState.PROFILE_SOCIAL_DETAILS_OVERVIEW -> ExposedSellerOnboardingStep.PROFILE_SOCIAL_DETAILS_OVERVIEW
    else -> null
}
