/*
 * Maps the domain publishing onboarding step to the Apollo OnboardingStep enum, one constant to
 * the one with the same name, for sending progress to the API.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.galvoto.models.publishing.PublishingOnBoardingStep
import com.galvoto.type.OnboardingStep

/**
 * The explicit exhaustive when means a new domain step fails to compile until it is mapped, rather
 * than failing at runtime as a name lookup would.
 */
fun PublishingOnBoardingStep.getPublishingOnBoardingStepApollo(): OnboardingStep =
    when (this) {
        PublishingOnBoardingStep.COMPLETE -> OnboardingStep.COMPLETE
        PublishingOnBoardingStep.NOT_STARTED -> OnboardingStep.NOT_STARTED
        PublishingOnBoardingStep.STEP_1 -> OnboardingStep.STEP_1
        PublishingOnBoardingStep.STEP_2 -> OnboardingStep.STEP_2
        PublishingOnBoardingStep.STEP_3 -> OnboardingStep.STEP_3
        PublishingOnBoardingStep.STEP_4 -> OnboardingStep.STEP_4
        PublishingOnBoardingStep.STEP_5 -> OnboardingStep.STEP_5
        PublishingOnBoardingStep.STEP_6 -> OnboardingStep.STEP_6
    }
