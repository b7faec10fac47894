/*
 * Contract for state shared across onboarding steps: the auth token, the chosen tags and genres,
 * and the finish-info form, plus calls that update the state, mark the flow finished and move to
 * the next screen.
 */
package com.galvoto.onboarding.listener.interfaces

import com.galvoto.models.auth.Token
import com.galvoto.models.auth.VolocoFromType
import com.galvoto.onboarding.listener.models.OnBoardingFinishInfoForm
import com.galvoto.onboarding.listener.models.OnBoardingMainState

interface OnBoardingListenerCallbacks {
    var token: Token?

    fun getIsFromVoloco(): VolocoFromType?

    val onBoardingFinishInfoForm: OnBoardingFinishInfoForm?

    var tagsSelected: List<String>?
    var genresSelected: List<String>?

    fun updateOnBoardingState(state: OnBoardingMainState)
    fun updateFinishState(isFinished: Boolean)
    fun getNextScreen(isWithOutStack: Boolean = false)
    fun setOnBoardingBuyerForm()
    fun updateOnBoardingUser()
}
