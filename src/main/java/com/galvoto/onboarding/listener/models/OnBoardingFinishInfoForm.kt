/*
 * Holds the field models for the onboarding profile screen: an avatar upload field, identity and
 * biography fields seeded from the constructor, and seven social-handle fields that always start
 * blank. Checks are split in two. missingRequiredFields and isMissingData look only at display
 * name and username, while isMissingSecondStepData looks only at biography. getSocialLinksMap
 * reads the social fields' sanitized values and returns only the networks that were filled in.
 * Every field is a var, so a caller can replace a whole field object, and each method reads
 * whichever instance is current when it is called.
 */
package com.galvoto.onboarding.listener.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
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
 * The constructor parameters are not properties. They only seed the initial field values, so after
 * construction the current data lives only inside the field forms.
 */
class OnBoardingFinishInfoForm(
    avatar: Avatar? = null,
    displayName: String = "",
    username: String = "",
    email: String = "",
    biography: String = ""
) : ModelForm {
    /**
     * Starts with the avatar passed in, which may be null. No missing-data method below checks
     * this field, so a missing picture never blocks either step.
     */
    var profileDataAvatarForm: DataAvatarForm = DataAvatarForm(
        id = R.string.lb_upload_profile_picture, avatar = avatar,
        fileSettings = FileSettings(
            id = R.string.lb_upload_profile_picture,
            assetFileType = FileType.IMAGE,
            imageSettings = ImageSettings(minimumWidth = 500, minimumHeight = 500),
            true
        )
    )

    /**
     * Required, and counted by both missingRequiredFields and isMissingData. IME_ACTION_NEXT makes
     * the keyboard action move focus to the following field instead of submitting.
     */
    var usernameDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_username,
        dataInputEditForm = DataInputEditForm(
            value = username,
            hint = LabelData(labelRes = R.string.placeholder_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        isRequired = true,
        titleMessage = LabelData(labelRes = R.string.lb_username),
        helperMessage = LabelData(
            labelRes = R.string.txt_username_note,
            drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
            drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
        )
    )

    /**
     * Set up the same way as username: required, counted by both first-step checks, with an
     * info-icon helper note tinted in the secondary color.
     */
    var displayNameDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_display_name,
        dataInputEditForm = DataInputEditForm(
            value = displayName,
            hint = LabelData(labelRes = R.string.lb_display_name_hint),
            imeOptions = EditorInfo.IME_ACTION_NEXT
        ),
        isRequired = true,
        titleMessage = LabelData(labelRes = R.string.lb_display_name),
        helperMessage = LabelData(
            labelRes = R.string.txt_display_name_note,
            drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
            drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
        )
    )

    /**
     * Not marked required and not part of any missing-data check.
     */
    var emailDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_email_address,
        dataInputEditForm = DataInputEditForm(
            value = email,
            hint = LabelData(labelRes = R.string.placeholder_email)
        ),
        titleMessage = LabelData(labelRes = R.string.lb_email_address),
        helperMessage = LabelData(
            labelRes = R.string.txt_email_note,
            drawableIcon = com.galvoto.designsystem.R.drawable.ic_info_line_24,
            drawableIconColorRes = com.galvoto.global.R.color.appSecondaryColor
        )
    )
    /**
     * Flagged required, but missingRequiredFields leaves it out. Only isMissingSecondStepData
     * checks it. The multi-line flag lets the text contain line breaks.
     */
    var biographyDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_biography,
        dataInputEditForm = DataInputEditForm(
            // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            value = biography,
            hint = LabelData(labelRes = R.string.ph_type),
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
            numCharacters = 500,
            numOfLines = 3
        ),
        isRequired = true,
        titleMessage = LabelData(labelRes = R.string.lb_biography)
    )

    /**
     * The social fields ignore the constructor and always start empty. None is required, and their
     * only use in this class is getSocialLinksMap.
     */
    var facebookDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_facebook,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_facebook_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_facebook)
    )

    var twitterDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_twitter,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_twitter_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_twitter)
    )

    var instagramDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_instagram,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_instagram_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_instagram)
    )

    var soundCloudDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_sound_cloud,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_soundcloud_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_sound_cloud)
    )

    /**
     * The only social field whose hint uses a different label resource from the shared username
     * hint.
     */
    var youtubeDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_youtube,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.ph_username_channel_id),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_youtube_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_youtube)
    )

    var tikTokDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_tik_tok,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_tiktok_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_tik_tok)
    )

    var twitchDataInputForm: DataInputForm = DataInputForm(
        id = R.string.lb_twitch,
        dataInputEditForm = DataInputEditForm(
            value = "",
            hint = LabelData(labelRes = R.string.lb_username),
            imeOptions = EditorInfo.IME_ACTION_NEXT,
            drawableIconRes = com.galvoto.designsystem.R.drawable.ic_brand_twitch_24
        ),
        titleMessage = LabelData(labelRes = R.string.lb_twitch)
    )

    /**
     * Adds the counts reported by display name and username only. Biography, email, the socials
     * and the avatar never raise this total, even though biography is flagged required.
     */
    override fun missingRequiredFields(): Int {
        return displayNameDataInputForm.missingRequiredFields() + usernameDataInputForm.missingRequiredFields()
    }

    /**
     * Short-circuits: if display name is missing, username is not checked at all, and the result
     * is true either way.
     */
    fun isMissingData(): Boolean =
        displayNameDataInputForm.isMissingDataField() || usernameDataInputForm.isMissingDataField()

    /**
     * Validates only biography, separately from the first-step checks. A caller can run each
     * step's check on its own.
     */
    fun isMissingSecondStepData(): Boolean = biographyDataInputForm.isMissingDataField()

    /**
     * Builds the map in a fixed order: Facebook, Twitter, Instagram, SoundCloud, YouTube, TikTok,
     * Twitch. LinkedHashMap keeps that insertion order whichever fields are filled. Example: if
     * only Instagram and Twitch hold handles, the result is INSTAGRAM then TWITCH. If every field
     * is blank, the result is empty.
     */
    fun getSocialLinksMap(): Map<SocialMediaNetwork, String> {
        val map = LinkedHashMap<SocialMediaNetwork, String>()

        // Tests the sanitized value, not the raw one, so input that sanitizes to nothing is
        // dropped. getSanitizedValue is called twice, and the stored value comes from the second
        // call.
        if (facebookDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.FACEBOOK, facebookDataInputForm.getSanitizedValue())
        }

        if (twitterDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.TWITTER, twitterDataInputForm.getSanitizedValue())
        }

        if (instagramDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.INSTAGRAM, instagramDataInputForm.getSanitizedValue())
        }

        if (soundCloudDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.SOUNDCLOUD, soundCloudDataInputForm.getSanitizedValue())
        }

        if (youtubeDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.YOUTUBE, youtubeDataInputForm.getSanitizedValue())
        }

        if (tikTokDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.TIKTOK, tikTokDataInputForm.getSanitizedValue())
        }

        if (twitchDataInputForm.getSanitizedValue().isNotEmpty()) {
            map.put(SocialMediaNetwork.TWITCH, twitchDataInputForm.getSanitizedValue())
        }

        // toMap copies the entries into a read-only map that keeps their order. Callers cannot add
        // to or change the builder, and later field edits do not alter a map already returned.
        return map.toMap()
    }
}
