/*
 * Exposes the listener onboarding requests to callers as RxJava Singles. Reads fetch the current
 * step or the suggested genres, tags and musicians. Writes send form data or selections, and
 * skipping a step does the same; each of these emits the resulting OnBoardingMainState. The class
 * holds no fields and resolves the request store again on every call, so instances share nothing
 * and can be created freely.
 */
package com.galvoto.onboarding.listener.store

import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.listener.models.OnBoardingFinishInfoForm
import com.galvoto.onboarding.listener.models.OnBoardingMainState
import com.galvoto.onboarding.listener.models.SuggestedGenre
import com.galvoto.onboarding.listener.models.SuggestedMusician
import com.galvoto.onboarding.listener.models.SuggestedMusiciansGroup
import com.galvoto.onboarding.listener.models.SuggestedTag

import io.reactivex.rxjava3.core.Single

/**
 * Thin facade: every call delegates to OnBoardingWrapper.getOnBoardingListenerRequestStore() and passes
 * its Single through unchanged.
 */
class OnBoardingListenerStore {
    /**
     * Callers use the emitted state to decide which onboarding step to show next.
     */
    fun getCurrentOnBoardingStep(): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().onBoardingCurrentState
    }

    /**
     * Uses the same form type as saveProfileSocialDetails; the method called on the request store
     * is what selects the personal or social step.
     */
    fun saveProfilePersonalDetails(onBoardingFinishInfoForm: OnBoardingFinishInfoForm): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().setOnBoardingPersonalDetails(
            onBoardingFinishInfoForm
        )
    }

    fun saveProfileSocialDetails(onBoardingFinishInfoForm: OnBoardingFinishInfoForm): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().setOnBoardingSocialDetails(
            onBoardingFinishInfoForm
        )
    }

    fun getOnBoardingSuggestedGenres(): Single<List<SuggestedGenre>> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().onBoardingSuggestedGenres
    }

    fun getOnBoardingSuggestedTags(): Single<List<SuggestedTag>> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().onBoardingSuggestedTags
    }

    /**
     * Emits a whole group, so callers can check hasMinimumCreatorsAmount before showing the list.
     */
    fun getOnBoardingSuggestedMusicians(): Single<SuggestedMusiciansGroup> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().onBoardingSuggestedMusicians
    }

    /**
     * Sends plain id strings, not SuggestedGenre objects.
     */
    fun setOnBoardingSuggestedGenres(ids: List<String>): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().setOnBoardingSuggestedGenres(ids)
    }

    /**
     * Sends plain strings, not SuggestedTag objects, so the selection flags on those objects are
     * not passed along.
     */
    fun setOnBoardingSuggestedTags(tags: List<String>): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().setOnBoardingSuggestedTags(tags)
    }

    /**
     * Unlike genres and tags, this sends the full SuggestedMusician objects, profile and track
     * included.
     */
    fun setOnBoardingSuggestedMusicians(musicians: List<SuggestedMusician>): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().setOnBoardingSuggestedMusicians(
            musicians
        )
    }

    fun skipStepInOnBoarding(): Single<OnBoardingMainState> {
        return OnBoardingWrapper.getOnBoardingListenerRequestStore().skipStepInOnBoarding()
    }
}
