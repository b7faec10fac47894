/*
 * Adapts the onboarding user operations to Apollo requests. postUpdateMember turns the profile
 * form into a member input through getMemberInput and posts it, and fetchFullUser loads the full
 * user. Both map each response through UserFactory.initWith, so callers get a User either way.
 */
package com.galvoto.studio.creation.onboarding

import com.galvoto.models.auth.User
import com.galvoto.onboarding.OnboardingRequestUserInitialization
import com.galvoto.onboarding.models.DataProfileOnBoardingForm
import com.galvoto.studio.creation.models.factories.musician.UserFactory
import com.galvoto.studio.creation.onboarding.extensions.getMemberInput
import com.galvoto.studioapi.account.MeRequestsApollo

import io.reactivex.rxjava3.core.Single

class OnboardingRequestUserImplementation: OnboardingRequestUserInitialization {
    override fun postUpdateMember(dataProfileOnBoardingForm: DataProfileOnBoardingForm): Single<User> {
        return MeRequestsApollo.postUpdateMember(
            memberInput = dataProfileOnBoardingForm.getMemberInput()
        ).map { UserFactory.initWith(it) }
    }

    override fun fetchFullUser(): Single<User> {
        return MeRequestsApollo.getFullUser().map { UserFactory.initWith(it) }
    }
}
