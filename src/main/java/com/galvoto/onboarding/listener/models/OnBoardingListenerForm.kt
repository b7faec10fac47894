/*
 * Bundles the onboarding profile form with the genre and tag lists being chosen, and builds a
 * starting instance from a User.
 */
package com.galvoto.onboarding.listener.models

import com.galvoto.models.auth.User

class OnBoardingListenerForm(
    var onBoardingFinishInfoForm: OnBoardingFinishInfoForm = OnBoardingFinishInfoForm(),
    var genres: List<String> = emptyList(),
    var tags: List<String> = emptyList()
) {
    companion object {
        /**
         * Null user values become empty strings. Biography is taken from the user's producer, and
         * genres and tags start empty.
         */
        fun newInstance(user: User): OnBoardingListenerForm {
            val finishInfoForm = OnBoardingFinishInfoForm(
                avatar = user.profile?.avatar,
                displayName = user.displayName ?: "",
                username = user.userName ?: "",
                email = user.email ?: "",
                biography = user.producer?.biography ?: ""
            )
            return OnBoardingListenerForm(
                onBoardingFinishInfoForm = finishInfoForm
            )
        }
    }
}
