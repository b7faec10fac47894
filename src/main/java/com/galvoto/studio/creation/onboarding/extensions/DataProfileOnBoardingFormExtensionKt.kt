/*
 * Builds the MemberInput for the onboarding profile update. getMemberInput combines first and last
 * name from getDetailsInput with avatar, display name and location from getProfileInput. Raw edit
 * values are used, not sanitized ones, and any null value is sent Absent.
 */
package com.galvoto.studio.creation.onboarding.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.onboarding.models.DataProfileOnBoardingForm
import com.galvoto.studio.creation.models.requestextensions.file.getImageInput
import com.galvoto.type.DetailsInput
import com.galvoto.type.MemberInput
import com.galvoto.type.ProfileInput

/**
 * Both parts are always present, because the builders return non-null inputs; only their inner
 * fields can be Absent.
 */
fun DataProfileOnBoardingForm.getMemberInput(): MemberInput {
    return MemberInput(
        details = Optional.presentIfNotNull(value = getDetailsInput()),
        profile = Optional.presentIfNotNull(value = getProfileInput())
    )
}

/**
 * Unlike the publishing forms, names here come from dataInputEditForm.value without sanitizing.
 */
fun DataProfileOnBoardingForm.getDetailsInput(): DetailsInput {
    return DetailsInput(
        firstName = Optional.presentIfNotNull(value = firstNameDataInputForm.dataInputEditForm.value),
        lastName = Optional.presentIfNotNull(value = lastNameDataInputForm.dataInputEditForm.value)
    )
}

/**
 * avatar is Absent unless a new avatar asset with a file was picked.
 */
fun DataProfileOnBoardingForm.getProfileInput(): ProfileInput {
    return ProfileInput(
        avatar = Optional.presentIfNotNull(value = profileDataAvatarForm.newAsset?.file?.getImageInput()),
        displayName = Optional.presentIfNotNull(value = displayNameDataInputForm.dataInputEditForm.value),
        location = Optional.presentIfNotNull(value = locationDataInputForm.dataInputEditForm.value)
    )
}
