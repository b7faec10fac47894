/*
 * Single callback through which an implementer receives an onboarding state to act on.
 */
package com.galvoto.studio.activities

import com.galvoto.api.app.enums.OnBoardingState

interface StartOnBoardingCallbacks {
    fun handleOnBoarding(state: OnBoardingState)
}
