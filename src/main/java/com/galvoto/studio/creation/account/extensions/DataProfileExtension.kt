/*
 * Builds the GraphQL MemberInput for a profile update from a profile form, splitting the fields
 * between a details input and a profile input. Empty form values become Absent through
 * presentIfNotNull and are left out of the request. The IPI number is the exception, since it is
 * always Present.
 */
package com.galvoto.studio.creation.account.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.models.auth.ProSociety
import com.galvoto.profile.account.models.DataProfileForm
import com.galvoto.studio.creation.models.requestextensions.file.getImageInput
import com.galvoto.studio.creation.onboarding.extensions.getPerformanceSociety
import com.galvoto.type.DetailsInput
import com.galvoto.type.MemberInput
import com.galvoto.type.ProfileInput

/**
 * Only details and profile are filled. Every other member field is Absent, so it is left out
 * of the request.
 */
internal fun DataProfileForm.getMemberInput(): MemberInput {
    return MemberInput(
        details = Optional.presentIfNotNull(getDetailsInput()),
        profile = Optional.presentIfNotNull(getProfileInput()),
    )
}

private fun DataProfileForm.getDetailsInput(): DetailsInput {
    val firstName = Optional.presentIfNotNull(this.firstNameDataInputForm.value)
    val lastName = Optional.presentIfNotNull(this.lastNameDataInputForm.value)
    // Details carry the key of the first selected performance rights society, while the profile
    // input carries that society converted by getPerformanceSociety. Both are Absent when nothing
    // is selected.
    val performanceSociety = Optional.presentIfNotNull(this.proSelectOptionForm.selected.firstOrNull()?.let { selectable ->
        return@let (selectable.data as ProSociety?)?.key
    })
    return DetailsInput(
        firstName = firstName,
        lastName = lastName,
        proSociety = performanceSociety,
    )
}

private fun DataProfileForm.getProfileInput(): ProfileInput {
    val aboutMe = Optional.presentIfNotNull(this.biographyDataInputForm.value)
    val displayName = Optional.presentIfNotNull(this.displayNameDataInputForm.value)
    val location = Optional.presentIfNotNull(this.locationDataInputForm.value)
    // The avatar is sent only when a new asset with a file has been chosen; otherwise the field is
    // Absent.
    val avatar = Optional.presentIfNotNull(this.profileDataAvatarForm.newAsset?.file?.getImageInput())
    // A blank IPI is sent as an explicit null so the stored value gets cleared
    val ipi = Optional.Present(if(this.ipiDataInputForm.value.isNullOrBlank()) null else this.ipiDataInputForm.value)
    val performanceSociety = Optional.presentIfNotNull(this.proSelectOptionForm.selected.firstOrNull()?.let { selectable ->
        return@let (selectable.data as ProSociety?)?.getPerformanceSociety()
    })
    return ProfileInput(
        avatar = avatar,
        bio = aboutMe,
        displayName = displayName,
        ipiNumber = ipi,
        location = location,
        proSociety = performanceSociety,
    )
}
