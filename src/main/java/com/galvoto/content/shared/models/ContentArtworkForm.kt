/*
 * Builds the artwork step of a multi-step content form from a step header and one cover-image
 * upload field. Companion factories take an album, track or sound-kit fragment and reject null.
 * They take the starting image from the fragment's artwork, falling back to the main user's
 * profile avatar. Only the upload field counts toward missing required fields.
 */
package com.galvoto.content.shared.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.content.ContentWrapper
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R
import com.galvoto.type.ItemType

/**
 * The header reads currentStep and totalSteps once, at construction, so assigning currentStep
 * later does not change the header section.
 */
class ContentArtworkForm(
    artwork: Avatar? = null,
    var currentStep: Int = 0,
    totalSteps: Int = 0,
    val itemType: ItemType = ItemType.TRACK
) : ModelForm {

    val headerDataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_artwork,
        currentStep = currentStep,
        totalSteps = totalSteps,
        titleRes = R.string.lb_artwork,
        subtitle = LabelData(null, "Select the artwork image"),
        isUppercase = true
    )

    /**
     * The button says edit whenever an avatar is passed in, including the profile-avatar fallback
     * from the factories, and says add only when both are null. Images are croppable, must be at
     * least 500x500 and are preferred at 1500x1500.
     */
    val coverDataUploadArtworkForm = DataUploadArtworkForm(
        id = R.string.lb_cover_art,
        buttonLabel = LabelData(if (artwork == null) R.string.lb_add_artwork else R.string.lb_edit_artwork),
        avatar = artwork,
        placeholderRes = com.galvoto.global.R.drawable.ic_placeholder_photo_88,
        isLargeSize = true,
        fileSettings = FileSettings(
            id = R.string.lb_cover_art,
            assetFileType = FileType.IMAGE,
            isCroppable = true,
            imageSettings = ImageSettings(minimumWidth = 500, minimumHeight = 500, preferredWidth = 1500 , preferredHeight = 1500)
        )
    )

    /**
     * The header adds nothing here, so the count comes only from the upload field.
     */
    override fun missingRequiredFields(): Int {
        return coverDataUploadArtworkForm.missingRequiredFields()
    }

companion object {

    /**
     * Albums start at step 2 of 4 and are tagged ALBUM. The track factory uses step 1 of 3 and the
     * sound-kit factory uses step 2 of 4, and both keep the default item type.
     */
    fun initWith(albumFragment: AlbumFormFragment?): ContentArtworkForm =
        when (albumFragment) {
            // A null fragment throws instead of producing an empty form, and the first argument of
            // the exception is then the string null.
            null -> throw ParsingException.decodingException(albumFragment.toString(), "albumFragment is Null")
            else -> ContentArtworkForm(
                artwork = ContentWrapper.commonModels.getAvatarSafe(albumFragment.artwork?.artworkFragment)
                    ?: ContentWrapper.mainUser.user?.profile?.avatar, 2, 4, ItemType.ALBUM
            )
        }

    fun initWith(trackFragment: TrackFormFragment?): ContentArtworkForm =
        when (trackFragment) {
            null -> throw ParsingException.decodingException(trackFragment.toString(), "albumFragment is Null")
            else -> ContentArtworkForm(
                artwork = ContentWrapper.commonModels.getAvatarSafe(trackFragment.artwork?.artworkFragment)
                    ?: ContentWrapper.mainUser.user?.profile?.avatar, 1, 3
            )
        }

    fun initWith(soundKitFragment: SoundKitFormFragment?): ContentArtworkForm =
        when (soundKitFragment) {
            null -> throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFormFragment is null")
            else -> ContentArtworkForm(
                artwork = ContentWrapper.commonModels.getAvatarSafe(soundKitFragment.artwork?.artworkFragment)
                    ?: ContentWrapper.mainUser.user?.profile?.avatar, 2, 4
            )
        }
}

}
