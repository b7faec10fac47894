/*
 * Pairs the current listener onboarding step with a finished flag.
 */
package com.galvoto.onboarding.listener.models

class OnBoardingMainState(
    val onBoardingBuyerState: OnBoardingListenerState,
    val isFinished: Boolean
)
