/*
 * Holds the editable seller profile form used during onboarding, with one input form for each
 * profile field. The init block builds every field from the constructor arguments and seeds each
 * one's starting value from them. The UI then edits those fields in place, and the three methods
 * read their current state. Only username, display name and biography are built with isRequired =
 * true. isMissingPersonalData checks the first two, isMissingSocialData checks the biography, and
 * getSocialLinksMap gathers the social usernames that are not empty.
 */
package com.galvoto.onboarding.seller.models

import android.text.InputType
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.app.enums.SocialMediaNetwork
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataAvatarForm
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R

/**
 * Every parameter has a default, so a blank form can be built with no arguments. A network absent
 * from usernamesPerSocialNetwork starts with an empty value.
 */
class OnBoardingSellerProfileForm(
    avatar: Avatar? = null,
    bio: String = "",
    displayName: String = "",
    email: String = "",
    username: String = "",
    usernamesPerSocialNetwork: Map<SocialMediaNetwork, String> = emptyMap()
) : ModelForm {
    /**
     * The fields have no initializers and are assigned only in init. Because they are var, a
     * caller can swap a whole field form later, and the methods below read whatever instance is
     * current.
     */
    var profileDataAvatarForm: DataAvatarForm
    var biographyDataInputForm: DataInputForm
    var displayNameDataInputForm: DataInputForm
    var emailDataInputForm: DataInputForm
    var usernameDataInputForm: DataInputForm

    /**
     * There is one input per social network. getSocialLinksMap reads them in this same order, and
     * that order sets the insertion order of the map it returns.
     */
    var facebookDataInputForm: DataInputForm
    var twitterDataInputForm: DataInputForm
    var instagramDataInputForm: DataInputForm
    var soundCloudDataInputForm: DataInputForm
    var youtubeDataInputForm: DataInputForm
    var tikTokDataInputForm: DataInputForm
    var twitchDataInputForm: DataInputForm

    /**
     * Kotlin requires each of these non-null fields to be assigned here. No field reads another,
     * so the assignment order can change without any effect.
     */
    init {
        // The field id reuses the same string resource as its title, and the other fields follow
        // the same pattern. isRequired = true is what lets isMissingPersonalData report this
        // field.
        usernameDataInputForm = DataInputForm(
            id = R.string.lb_username,
            dataInputEditForm = DataInputEditForm(
                value = username,
                hint = LabelData(R.string.placeholder_username),
                numOfLines = 5
            ),
            titleMessage = LabelData(R.string.lb_username),
            footMessage = LabelData(
                labelRes = R.string.txt_username_note,
                drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
                drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
            ),
            isRequired = true
        )
        // This field is built the same way as the username, with its own text resources. It is the
        // second field checked by isMissingPersonalData.
        displayNameDataInputForm = DataInputForm(
            id = R.string.lb_display_name,
            dataInputEditForm = DataInputEditForm(
                value = displayName,
                hint = LabelData(R.string.lb_display_name_hint),
                numOfLines = 5
            ),
            titleMessage = LabelData(R.string.lb_display_name),
            footMessage = LabelData(
                labelRes = R.string.txt_display_name_note,
                drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
                drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
            ),
            isRequired = true
        )
        // This field passes neither isRequired nor numOfLines, so DataInputEditForm's and
        // DataInputForm's own defaults apply. Neither isMissing method checks email.
        emailDataInputForm = DataInputForm(
            id = R.string.lb_email_address,
            dataInputEditForm = DataInputEditForm(
                value = email,
                hint = LabelData(R.string.placeholder_email)
            ),
            titleMessage = LabelData(R.string.lb_email_address),
            footMessage = LabelData(
                labelRes = R.string.txt_email_note,
                drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
                drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
            )
        )
        // Image settings ask the picked picture for at least 500 by 500.
        profileDataAvatarForm = DataAvatarForm(
            id = R.string.lb_upload_profile_picture,
            avatar = avatar,
            fileSettings = FileSettings(
                R.string.lb_upload_profile_picture,
                assetFileType = FileType.IMAGE,
                imageSettings = ImageSettings(
                    minimumWidth = 500,
                    minimumHeight = 500
                )
            )
        )
        // Required multi-line text capped at 500 characters with the limit shown; the box shows
        // 3 lines.
        biographyDataInputForm = DataInputForm(
            id = R.string.lb_biography,
            dataInputEditForm = DataInputEditForm(
                value = bio,
                hint = LabelData(R.string.ph_type),
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                numOfLines = 3,
                minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
                numCharacters = 500
            ),
            titleMessage = LabelData(R.string.lb_biography),
            isRequired = true
        )
        // Every social field follows one pattern: the value is looked up by network key, with ""
        // as the fallback when the key is absent. The box shows the network's brand icon, and no
        // isRequired is passed. For example, a map holding only INSTAGRAM leaves this Facebook
        // field empty.
        facebookDataInputForm = DataInputForm(
            id = R.string.lb_facebook,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.FACEBOOK] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_facebook_24
            ),
            titleMessage = LabelData(R.string.lb_facebook)
        )
        twitterDataInputForm = DataInputForm(
            id = R.string.lb_twitter,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.TWITTER] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_twitter_24
            ),
            titleMessage = LabelData(R.string.lb_twitter)
        )
        instagramDataInputForm = DataInputForm(
            id = R.string.lb_instagram,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.INSTAGRAM] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_instagram_24
            ),
            titleMessage = LabelData(R.string.lb_instagram)
        )
        soundCloudDataInputForm = DataInputForm(
            id = R.string.lb_sound_cloud,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.SOUNDCLOUD] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_soundcloud_24
            ),
            titleMessage = LabelData(R.string.lb_sound_cloud)
        )
        // This field differs from the other social fields only in its hint. The hint here is the
        // username or channel id placeholder rather than the plain username label.
        youtubeDataInputForm = DataInputForm(
            id = R.string.lb_youtube,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.YOUTUBE] ?: "",
                hint = LabelData(R.string.ph_username_channel_id),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_youtube_24
            ),
            titleMessage = LabelData(R.string.lb_youtube)
        )
        tikTokDataInputForm = DataInputForm(
            id = R.string.lb_tik_tok,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.TIKTOK] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_tiktok_24
            ),
            titleMessage = LabelData(R.string.lb_tik_tok)
        )
        twitchDataInputForm = DataInputForm(
            id = R.string.lb_twitch,
            dataInputEditForm = DataInputEditForm(
                value = usernamesPerSocialNetwork[SocialMediaNetwork.TWITCH] ?: "",
                hint = LabelData(R.string.lb_username),
                numOfLines = 5,
                drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_twitch_24
            ),
            titleMessage = LabelData(R.string.lb_twitch)
        )
    }

    /**
     * Returns true as soon as either field's missingRequiredFields() is above zero. Email, avatar
     * and biography play no part here. The || skips the display name check when the username
     * already reports a missing field.
     */
    fun isMissingPersonalData(): Boolean {
        return (usernameDataInputForm.missingRequiredFields() > 0 || displayNameDataInputForm.missingRequiredFields() > 0)
    }

    /**
     * Only the biography is consulted here. The seven social inputs are optional and never affect
     * the result.
     */
    fun isMissingSocialData(): Boolean {
        return biographyDataInputForm.missingRequiredFields() > 0
    }

    /**
     * Builds a new map on every call from the fields' current sanitized values, then returns it
     * through toMap as a read-only copy. For example, Facebook "abc", Twitter "" and YouTube "xyz"
     * give {FACEBOOK=abc, YOUTUBE=xyz}. Entries keep the order of the if chain.
     */
    fun getSocialLinksMap(): Map<SocialMediaNetwork, String> {
        return mutableMapOf<SocialMediaNetwork, String>().apply {
            // The emptiness test uses the sanitized value, not the raw one. A network whose input
            // sanitizes to empty is therefore left out entirely rather than stored as "".
            // getSanitizedValue is called once for the test and again for the stored value.
            if (facebookDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.FACEBOOK, facebookDataInputForm.getSanitizedValue())
            if (twitterDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.TWITTER, twitterDataInputForm.getSanitizedValue())
            if (instagramDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.INSTAGRAM, instagramDataInputForm.getSanitizedValue())
            if (soundCloudDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.SOUNDCLOUD, soundCloudDataInputForm.getSanitizedValue())
            if (youtubeDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.YOUTUBE, youtubeDataInputForm.getSanitizedValue())
            if (tikTokDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.TIKTOK, tikTokDataInputForm.getSanitizedValue())
            if (twitchDataInputForm.getSanitizedValue().isNotEmpty())
                put(SocialMediaNetwork.TWITCH, twitchDataInputForm.getSanitizedValue())
        }.toMap()
    }
}
