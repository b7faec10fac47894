/*
 * Holds the values and form models for the first of two steps in creating an asset: a title,
 * production date, resource, cover art thumbnail and, optionally, an audio file and a URL field.
 * loadData must run first because it builds every lateinit form, and missingRequiredFields reads
 * assetTitleInputForm without an isInitialized check. After that, the update methods change the
 * plain fields as the user edits. missingRequiredFields totals the gaps across the sub-forms, and
 * getRmAssetInput wraps the current values in Apollo Optional values for the RmAssetInput mutation
 * input.
 */
package com.galvoto.beatid.assets.models

import android.content.Context
import androidx.annotation.StringRes
import com.apollographql.apollo3.api.Optional
import com.galvoto.api.app.enums.FileType
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.translations.R
import com.galvoto.type.RmAssetInput
import java.util.Date

class RsAssetForm : ModelForm {
    /**
     * Asset Title - user specified
     */
    var title: String = ""
    var productionDate: Date = Date()

    lateinit var assetTitleInputForm: DataInputForm
    lateinit var productionDateForm: DataDatePickerForm

    //region Sections and group vars
    lateinit var stepSectionField: DataStepSectionForm
    //Audio Fields
    var resource: String = ""
    /**
     * Cleared in loadData when no avatar is given, and set again only by updateThumbnailReference.
     * While it is true, an empty thumbnailReference is not counted as missing.
     */
    private var hasArtwork: Boolean = false // Set once an artwork is given or uploaded
    /**
     * Null when loadData gets no avatar. Because of the isEmpty() == true test, a null reference
     * adds nothing to the missing count; only an empty string without artwork adds one.
     */
    var thumbnailReference: String? = null
    lateinit var thumbnailArtworkForm: DataUploadArtworkForm
    lateinit var audioFileForm: DataUploadFileForm
    /**
     * Built only when hasUrl is true, so missingRequiredFields must check isInitialized before
     * using it.
     */
    lateinit var urlInputForm: DataInputForm
    lateinit var nextStepButtonForm: DataButtonForm
    //endregion

    // An empty thumbnail reference without artwork counts as one extra missing field
    override fun missingRequiredFields(): Int {
        val titleMissing = assetTitleInputForm.missingRequiredFields()
        // For example, with thumbnailReference "" and no artwork, the title form reports 0 and the
        // artwork form reports 1, so the total is 0 + 1 + 1 = 2.
        val thumbnailMissing = if (thumbnailReference?.isEmpty() == true && !hasArtwork) {
            thumbnailArtworkForm.missingRequiredFields()
            1
        } else {
            0
        }
        return titleMissing + thumbnailMissing +
                (if (::thumbnailArtworkForm.isInitialized) thumbnailArtworkForm.missingRequiredFields() else 0) +
                (if (::audioFileForm.isInitialized) audioFileForm.missingRequiredFields() else 0) +
                (if (::urlInputForm.isInitialized) urlInputForm.missingRequiredFields() else 0)
    }

    /**
     * Fills the plain fields first, then builds the forms, because the audio form reads title.
     */
    fun loadData(
            context: Context?,
            @StringRes artworkButtonTitleRes: Int,
            imageFileType: FileType,
            assetTitle: String,
            date: Date,
            hasUrl: Boolean? = false,
            hasAudio: Boolean? = true,
            asset: Asset? = null,
            avatar: Avatar? = null,
            url: String? = null
    ) {
        title = assetTitle
        productionDate = date
        // The asset id takes priority over the URL. For example, with asset null and url "x" the
        // resource is "x", and with both null it is "".
        resource = asset?.id ?: url ?: ""
        hasArtwork = avatar != null
        thumbnailReference = avatar?.assetId


        stepSectionField = DataStepSectionForm(id = R.string.lb_basic_information,
                currentStep = 1,
                totalSteps = 2,
                titleRes = R.string.lb_basic_information)

        thumbnailArtworkForm = DataUploadArtworkForm(
                id = R.string.lb_cover_art,
                buttonLabel = LabelData(artworkButtonTitleRes),
                avatar = avatar,
                fileSettings = FileSettings(
                        id = R.string.lb_cover_art,
                        assetFileType = imageFileType,
                        isSignatureRequired = true
                )
        )

        // A null hasUrl or hasAudio is handled like false, so the matching form stays
        // uninitialized.
        if (hasUrl == true) {
            urlInputForm = DataInputForm(
                    id = R.string.lb_url,
                    dataInputEditForm = DataInputEditForm(url ?: "", LabelData(R.string.ph_type_url), 1),
                    titleMessage = LabelData(R.string.lb_url)
            )
        }
        if (hasAudio == true) {
            // The audio file type is fixed to WAV whatever imageFileType is, and a null asset
            // gives a null subtitle text.
            audioFileForm = DataUploadFileForm(
                    id = R.string.lb_audio_file,
                    title = LabelData(null, title),
                    subtitle = LabelData(null, asset?.file?.name),
                    number = "+",
                    fileSettings = FileSettings(
                            id = R.string.lb_audio_file,
                            assetFileType = FileType.WAV,
                            isSignatureRequired = true
                    ), asset = asset
            )
        }



        assetTitleInputForm = DataInputForm(
                id = R.string.lb_asset_title,
                dataInputEditForm = DataInputEditForm(assetTitle, LabelData(R.string.ph_type), 1),
                titleMessage = LabelData(R.string.lb_asset_title)
        )

        productionDateForm = DataDatePickerForm(
                R.string.lb_production_date,
                LabelData(R.string.lb_production_date),
                dataDateSelectorForm = DataDateSelectorForm(
                        R.string.lb_production_date,
                        R.string.lb_production_date,
                        date,
                        Date(1L),
                        timezoneString = "UTC"
                )
        )

        nextStepButtonForm = DataButtonForm(
                titleRes = R.string.lb_next_step
        )
    }

    fun updateTitle(newTitle: String) {
        title = newTitle
    }

    fun updateProductionDate(newDate: Date?) {
        // A null date falls back to the current time, so productionDate never becomes null.
        productionDate = newDate ?: Date()
    }

    fun updateResource(newResource: String) {
        resource = newResource
    }
    fun updateThumbnailReference(newThumbnailReference: String) {
        // Setting hasArtwork means a later missingRequiredFields call no longer counts this
        // reference, even if it is empty.
        hasArtwork = true
        thumbnailReference = newThumbnailReference
    }

    /**
     * Only thumbnailReference can be null, and then it is sent as absent. The other fields are
     * always present.
     */
    fun getRmAssetInput(): RmAssetInput {
        return RmAssetInput(
                productionDate = Optional.presentIfNotNull(productionDate),
                resource = Optional.presentIfNotNull(resource),
                thumbnailReference = Optional.presentIfNotNull(thumbnailReference),
                title = Optional.presentIfNotNull(title)
        )
    }
}
