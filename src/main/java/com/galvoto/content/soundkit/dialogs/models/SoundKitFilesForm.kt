/*
 * Models the audio-files step of a sound kit form: an optional downloadable binary asset and an
 * optional list of sample assets, together with the upload-form descriptors the screen renders for
 * them. The companion initWith builds an instance from a SoundKitFormFragment by resolving each
 * fragment to an Asset through ContentWrapper.commonModels. Validation runs through
 * missingRequiredFields, which adds the binary form's count to the new-sample form's count.
 * hasErrors relies on that same count, so calling it also clears or keeps the new-sample error.
 */
package com.galvoto.content.soundkit.dialogs.models

import android.content.Context
import com.galvoto.api.app.enums.FileType
import com.galvoto.content.ContentWrapper
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Locale

class SoundKitFilesForm(
    var binaryAsset: Asset? = null,
    var samples: MutableList<Asset>? = null,
) : ModelForm {
    val headerDataStepSectionForm: DataStepSectionForm =
        DataStepSectionForm(
            titleRes = R.string.lb_audio_files,
            currentStep = 1,
            totalSteps = 4,
            id = R.string.lb_audio_files,
            description = LabelData(label = "Choose the files you want to add."),
            isUppercase = true
        )
    /**
     * The initializer reads binaryAsset once, at construction, so a later reassignment of
     * binaryAsset is not passed to this form by this class.
     */
    val binaryAssetDataUploadFileForm: DataUploadFileForm = DataUploadFileForm(
        id = R.string.lb_file_for_download,
        title = LabelData(R.string.lb_file_for_download),
        subtitle = LabelData(R.string.lb_zip_or_rar),
        number = "1",
        asset = binaryAsset,
        fileSettings = FileSettings(
            id = R.string.lb_file_for_download,
            assetFileType = FileType.BINARY,
            isRequired = true,
            isMultiple = false,
            isDownloadable = false,
        )
    )

    /**
     * Starts with no asset and serves as the slot for adding a sample. It counts toward validation
     * only in the empty-list case handled in missingRequiredFields.
     */
    val newSampleDataUploadFileForm: DataUploadFileForm = DataUploadFileForm(
        id = R.string.lb_sample_audio,
        title = LabelData(R.string.lb_sample_audio),
        subtitle = LabelData(R.string.lb_wav_or_mp3),
        number = "2",
        asset = null,
        fileSettings = FileSettings(
            id = R.string.lb_sample_audio,
            assetFileType = FileType.AUDIO,
            isRequired = true,
            isMultiple = false,
        )
    )

    /**
     * A null samples list counts the same as an empty one, so the result is true only when a
     * binary asset exists or at least one sample does.
     */
    fun hasFiles(): Boolean {
        return (binaryAsset != null || !samples.isNullOrEmpty())
    }

    /**
     * Returns null when samples is null and an empty list when it is empty. Both id fields come
     * from asset.id.hashCode(), so two assets with equal ids get the same form id.
     */
    fun getSamplesDataUploadFileForms(): List<DataUploadFileForm>? {
        return samples?.map { asset ->
            DataUploadFileForm(
                id = asset.id.hashCode(),
                artworkForm = false,
                title = LabelData(R.string.lb_sample_audio),
                subtitle = LabelData(label = asset.file.name),
                number = asset.file.name,
                fileSettings = FileSettings(
                    id = asset.id.hashCode(),
                    assetFileType = FileType.AUDIO,
                    isRequired = true,
                    isMultiple = false,
                ),
                asset = asset
            )
        }
    }

    /**
     * Get the total of missing required fields
     */
    override fun missingRequiredFields(): Int {
        // The local copy lets the compiler smart-cast the mutable property for the null and empty
        // checks below.
        val samples = samples
        // A new sample is only required when the sample list exists but is empty
        val missingRequiredFields = if (samples != null && samples.isEmpty()) {
            newSampleDataUploadFileForm.missingRequiredFields()
        } else {
            // Clearing here removes a stale message left from an earlier check, once the
            // new-sample slot stops being required.
            newSampleDataUploadFileForm.error.clearMessage()
            0
        }

        // Example: with samples empty, a missing binary and a new-sample form that reports 1, the
        // total is 1 + 1 = 2.
        return (binaryAssetDataUploadFileForm.missingRequiredFields() + missingRequiredFields)
    }

    override fun hasErrors(): Boolean {
        // This runs missingRequiredFields, so it has the same side effect on the new-sample error
        // message.
        return missingRequiredFields() != 0
    }

    fun getHeaderDataSubtitle(context: Context?): String {
        // Joins the localized title and the header's step label with a bullet, then uppercases the
        // result with the device's default locale.
        return String.format(
            "%s \u2022 %s",
            R.string.lb_creating_a_sound_kit.idToString(context),
            headerDataStepSectionForm.getStepLabel(context)
        ).uppercase(Locale.getDefault())
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(soundKitFragment: SoundKitFormFragment?): SoundKitFilesForm {
            // A null fragment fails fast, and the first message argument is then the text "null".
            if (soundKitFragment == null) throw ParsingException.decodingException(
                "${soundKitFragment.toString()}",
                "SoundKitFormFragment is null",
            )

            val asset = ContentWrapper.commonModels.getAsset(soundKitFragment.file?.binaryFragment, null, null)
            // mapNotNull drops null entries and any fragment for which getAsset returns null. A
            // missing samples list stays null rather than empty, which makes the new-sample slot
            // optional in missingRequiredFields.
            val samples = soundKitFragment.samples?.mapNotNull { ContentWrapper.commonModels.getAsset(it?.audioFragment, null, null) }?.toMutableList()
            return SoundKitFilesForm(binaryAsset = asset, samples = samples)
        }
    }
}
