/*
 * Holds a read-only pairing of the seller's onboarding state with a flag that says whether
 * onboarding has finished.
 */
package com.galvoto.onboarding.seller.models

class SellerOnBoardingMainState(
    onBoardingSellerState: OnBoardingSellerState,
    isFinished: Boolean // if Seller finished On Boarding
) {
    val onBoardingSellerState: OnBoardingSellerState
    val isFinished: Boolean

    init {
        this.onBoardingSellerState = onBoardingSellerState
        this.isFinished = isFinished
    }
}
