/*
 * Declares two asynchronous RxJava calls, each emitting a User: one takes no input, the other
 * submits a DataProfileOnBoardingForm.
 */
package com.galvoto.onboarding

import com.galvoto.models.auth.User
import com.galvoto.onboarding.models.DataProfileOnBoardingForm
import io.reactivex.rxjava3.core.Single

interface OnboardingRequestUserInitialization {
    fun fetchFullUser(): Single<User>
    fun postUpdateMember(dataProfileOnBoardingForm: DataProfileOnBoardingForm): Single<User>
}
