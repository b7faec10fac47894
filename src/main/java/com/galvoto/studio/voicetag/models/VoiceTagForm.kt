/*
 * Holds the three inputs for creating a voice tag (an audio upload, a title field and a
 * default-tag checkbox) and counts how many required inputs are still unfilled. The constructor's
 * title seeds the title field once, at construction, so later changes to the title property do not
 * reach the field.
 */
package com.galvoto.studio.voicetag.models

import android.view.inputmethod.EditorInfo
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
	 * Marked required through its FileSettings, so an empty upload counts toward
	 * missingRequiredFields; it is a var, so the whole upload form can be replaced.
	 */
	var voiceTagAssetForm: DataUploadFileForm = DataUploadFileForm(
		id = R.string.lb_voice_tag,
		title = LabelData(R.string.lb_voice_tag),
		subtitle = LabelData(R.string.lb_wav_or_mp3),
		fileSettings = FileSettings(
			id = R.string.lb_voice_tag,
			assetFileType = FileType.AUDIO,
			isRequired = true
		),
		number = "1",
		asset = null,
	)

	/**
	 * A null title starts the field as an empty string.
	 */
	val voiceTagTitleDataInputForm: DataInputForm = DataInputForm(
		id = R.string.lb_title,
		dataInputEditForm = DataInputEditForm(
			value = title ?: "",
			hint = LabelData(R.string.ph_default_voice_tag),
			imeOptions = EditorInfo.IME_ACTION_NONE,
			numCharacters = 60
		),
		titleMessage = LabelData(R.string.lb_title)
	)

	val voiceTagAsDefaultDataCheckbox: DataCheckboxForm = DataCheckboxForm(
		title = LabelData(R.string.lb_use_this_voice_tag),
		id = R.string.lb_use_this_voice_tag,
		isChecked = false
	)

	/**
	 * Adds at most one for the upload to the title field's own count: a title count of 1 and an
	 * upload count of 2 give 2, since any positive upload count collapses to 1.
	 */
	override fun missingRequiredFields(): Int = voiceTagTitleDataInputForm.missingRequiredFields()
		.let { if (voiceTagAssetForm.missingRequiredFields() > 0) it + 1 else it }

}
