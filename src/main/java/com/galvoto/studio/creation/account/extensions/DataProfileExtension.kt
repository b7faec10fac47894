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
 * Only userDetails and profile are filled. Every other member field is Absent, so it is left out
 * of the request.
 */
internal fun DataProfileForm.getMemberInput(): MemberInput {
    return MemberInput(
        username = Optional.Absent,
        email = Optional.Absent,
        identityNumber = Optional.Absent,
        password = Optional.Absent,
        userDetails = Optional.presentIfNotNull(getDetailsInput()),
        mfa = Optional.Absent,
        mfaType = Optional.Absent,
        mfaSetup = Optional.Absent,
        profile = Optional.presentIfNotNull(getProfileInput()),
        phoneNumber = Optional.Absent,
        phoneNumber2 = Optional.Absent,
        countryISO = Optional.Absent,
    )
}

/**
 * This sends the ProSociety key, while getProfileInput sends getPerformanceSociety() for the same
 * selection. Only the first selected item counts. With no selection, the field stays absent.
 * Selected data that is not a ProSociety makes the cast throw.
 */
private fun DataProfileForm.getDetailsInput(): DetailsInput {
    val firstName = Optional.presentIfNotNull(this.firstNameDataInputForm.value)
    val lastName = Optional.presentIfNotNull(this.lastNameDataInputForm.value)
    val performanceSociety = Optional.presentIfNotNull(this.proSelectOptionForm.selected.firstOrNull()?.let { selectable ->
        return@let (selectable.data as ProSociety?)?.key
    })
    return DetailsInput(
        countryOfResidency = Optional.Absent,
        artistName = Optional.Absent,
        middleName = Optional.Absent,
        firstName = firstName,
        city = Optional.Absent,
        timeZone = Optional.Absent,
        language = Optional.Absent,
        lastName = lastName,
        performanceSociety = performanceSociety,
        tmz = Optional.Absent,
    )
}

private fun DataProfileForm.getProfileInput(): ProfileInput {
    val aboutMe = Optional.presentIfNotNull(this.biographyDataInputForm.value)
    val displayName = Optional.presentIfNotNull(this.displayNameDataInputForm.value)
    val location = Optional.presentIfNotNull(this.locationDataInputForm.value)
    // The avatar goes out only when a new asset with a file exists. Otherwise the field is
    // omitted.
    val avatar = Optional.presentIfNotNull(this.profileDataAvatarForm.newAsset?.file?.getImageInput())
    // A blank IPI is sent as an explicit null so the stored value gets cleared
    val ipi = Optional.Present(if(this.ipiDataInputForm.value.isNullOrBlank()) null else this.ipiDataInputForm.value)
    val performanceSociety = Optional.presentIfNotNull(this.proSelectOptionForm.selected.firstOrNull()?.let { selectable ->
        return@let (selectable.data as ProSociety?)?.getPerformanceSociety()
    })
    return ProfileInput(
        gamificationTypes = Optional.Absent,
        avatar = avatar,
        backgroundImage = Optional.Absent,
        aboutMe = aboutMe,
        displayName = displayName,
        ipi = ipi,
        zipCode = Optional.Absent,
        location = location,
        newBackgroundImage = Optional.Absent,
        newAvatar = Optional.Absent,
        performanceSociety = performanceSociety,
        removeBackgroundImage = Optional.Absent,
        removeAvatar = Optional.Absent,
        owner = Optional.Absent,
        musicSystems = Optional.Absent,
    )
}
