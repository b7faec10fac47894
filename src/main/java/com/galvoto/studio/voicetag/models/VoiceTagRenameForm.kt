/*
 * Drives renaming a voice tag: one inactive field shows the current name and an editable field
 * takes the new one. Only the new-name field counts toward missing required fields.
 * getAudioTagTypeInput packs the tag's id and default flag with the sanitized new name into a
 * GraphQL AudioTagTypeInput.
 */
package com.galvoto.studio.voicetag.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.AudioTagTypeInput

class VoiceTagRenameForm(oldName: String = "", newName: String = "") : ModelForm {
	val newNameDataInputForm: DataInputForm = DataInputForm(
		id = R.string.lb_new_name,
		dataInputEditForm = DataInputEditForm(
			value = newName,
			hint = LabelData(R.string.ph_type),
			inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
			imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
		),
		titleMessage = LabelData(R.string.lb_new_name)
	)

	/**
	 * Set inactive through isActive = false and left out of missingRequiredFields.
	 */
	val defaultDataInputForm: DataInputForm = DataInputForm(
		id = R.string.lb_current_name,
		dataInputEditForm = DataInputEditForm(
			value = oldName,
			hint = LabelData(R.string.ph_type),
			inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
			imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
			isActive = false
		),
		titleMessage = LabelData(R.string.lb_current_name)
	)

	override fun missingRequiredFields(): Int = newNameDataInputForm.missingRequiredFields()

	companion object {
		// Leaves newName empty, so the new-name field opens blank.
		fun initWith(oldName: String): VoiceTagRenameForm = VoiceTagRenameForm(oldName = oldName)
	}

	/**
	 * Optional.presentIfNotNull sends a null id as absent rather than as null, and the title reads
	 * newNameValue at call time.
	 */
	fun getAudioTagTypeInput(voiceTag: VoiceTag): AudioTagTypeInput = AudioTagTypeInput(
		id = Optional.presentIfNotNull(voiceTag.id),
		default = voiceTag.isDefault,
		title = Optional.presentIfNotNull(newNameValue)
	)

	/**
	 * Read anew from the input field on each access, not cached.
	 */
	val newNameValue: String
		get() = newNameDataInputForm.sanitizedValue
}
