/*
 * Saves onboarding profile data for a member and loads the full user, both through the update
 * request store.
 */
package com.galvoto.onboarding.stores

import com.galvoto.models.auth.User
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.models.DataProfileOnBoardingForm

import io.reactivex.rxjava3.core.Single

/**
 * Both calls forward to OnBoardingWrapper.getUpdateRequestStore() and answer with a User once
 * subscribed.
 */
class UserStore {
    companion object {
        const val TAG = "USER_STORE"
    }

    /**
     * The !! makes a null update request store throw NullPointerException right here, before any
     * Single exists, instead of reaching a subscriber as an error.
     */
    fun saveMember(dataProfileOnBoardingForm: DataProfileOnBoardingForm): Single<User> {
        return OnBoardingWrapper.getUpdateRequestStore()!!.postUpdateMember(dataProfileOnBoardingForm)
    }

    fun fetchFullUser(): Single<User> {
        return OnBoardingWrapper.getUpdateRequestStore()!!.fetchFullUser()
    }
}
