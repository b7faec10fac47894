/*
 * Reactive requests behind onboarding. Suggestions and the current state are read as Singles, and
 * each setter, like the skip call, sends one step's data and emits the resulting
 * OnBoardingMainState, which callers can use to pick the next step.
 */
package com.galvoto.onboarding.listener.interfaces

import com.galvoto.onboarding.listener.models.OnBoardingFinishInfoForm
import com.galvoto.onboarding.listener.models.OnBoardingMainState
import com.galvoto.onboarding.listener.models.SuggestedGenre
import com.galvoto.onboarding.listener.models.SuggestedMusician
import com.galvoto.onboarding.listener.models.SuggestedMusiciansGroup
import com.galvoto.onboarding.listener.models.SuggestedTag
import io.reactivex.rxjava3.core.Single

interface OnBoardingListenerRequests {

    val onBoardingCurrentState: Single<OnBoardingMainState>
    val onBoardingSuggestedMusicians: Single<SuggestedMusiciansGroup>
    val onBoardingSuggestedTags: Single<List<SuggestedTag>>
    val onBoardingSuggestedGenres: Single<List<SuggestedGenre>>

    fun setOnBoardingSuggestedGenres(genres: List<String>): Single<OnBoardingMainState>
    fun setOnBoardingSuggestedTags(tags: List<String>): Single<OnBoardingMainState>
    /**
     * Musicians are sent as full SuggestedMusician objects, while genres and tags are sent as
     * lists of strings.
     */
    fun setOnBoardingSuggestedMusicians(musicians: List<SuggestedMusician>): Single<OnBoardingMainState>
    /**
     * Personal and social details both take the same OnBoardingFinishInfoForm.
     */
    fun setOnBoardingPersonalDetails(data: OnBoardingFinishInfoForm): Single<OnBoardingMainState>
    fun setOnBoardingSocialDetails(data: OnBoardingFinishInfoForm): Single<OnBoardingMainState>
    fun skipStepInOnBoarding(): Single<OnBoardingMainState>
}
