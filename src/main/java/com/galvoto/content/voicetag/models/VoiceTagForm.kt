/*
 * Holds the three inputs of the voice tag editor (audio upload, title, default checkbox) and
 * counts how many required ones are still unfilled. Each input is seeded once from the constructor
 * values when the form is created, so reassigning title, asset or useAsDefaultVoiceTag afterwards
 * does not reach the inputs.
 */
package com.galvoto.content.voicetag.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.files.forms.models.DataUploadFileForm
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class VoiceTagForm(
    var title: String? = null,
    var asset: Asset? = null,
    var useAsDefaultVoiceTag: Boolean = false
) : ModelForm {

    /**
     * Requires an audio file and is shown as step "1".
     */
    var voiceTagAssetForm = DataUploadFileForm(
        id = R.string.lb_voice_tag,
        title = LabelData(R.string.lb_voice_tag),
        subtitle = LabelData(R.string.lb_wav_or_mp3),
        number = "1",
        asset = asset,
        fileSettings = FileSettings(
            id = R.string.lb_voice_tag,
            assetFileType = FileType.AUDIO,
            isRequired = true
        )
    )

    /**
     * Limits the title to a single line of at most 60 characters.
     */
    val voiceTagTitleDataInputForm = DataInputForm(
        id = R.string.lb_title,
        dataInputEditForm = DataInputEditForm(
            value = title.orEmpty(),
            hint = LabelData(R.string.ph_default_voice_tag),
            numOfLines = 1,
            numCharacters = 60
        ),
        titleMessage = LabelData(R.string.lb_title),
        isRequired = true
    )

    val voiceTagAsDefaultDataCheckbox = DataCheckboxForm(
        id = R.string.lb_use_this_voice_tag,
        title = LabelData(R.string.lb_use_this_voice_tag),
        isChecked = useAsDefaultVoiceTag
    )

    /**
     * Adds the title's own count to at most one for the upload, however many the upload reports;
     * an empty title and no file give 2. The checkbox is never counted.
     */
    override fun missingRequiredFields(): Int {
        var missingRequiredFields = voiceTagTitleDataInputForm.missingRequiredFields()

        if (voiceTagAssetForm.missingRequiredFields() > 0) missingRequiredFields++

        return missingRequiredFields
    }

}
