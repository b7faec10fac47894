/*
 * Backs a rename screen for a voice tag with two text inputs: one filled with the current name and
 * a required one for the new name. Only the new-name input is checked for missing values. Its
 * sanitized value becomes the title in the AudioTagTypeInput sent for the tag.
 */
package com.galvoto.content.voicetag.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.apollographql.apollo3.api.Optional
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import com.galvoto.type.AudioTagTypeInput

class VoiceTagRenameForm(
    oldName: String = "",
    newName : String = ""
) : ModelForm {

    /**
     * The only required input, a multi-line text field with the keyboard's enter action turned
     * off.
     */
    val newNameDataInputForm = DataInputForm(
        id = R.string.lb_new_name,
        dataInputEditForm = DataInputEditForm(
            value = newName,
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE ,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        ),
        titleMessage = LabelData(R.string.lb_new_name),
        isRequired = true
    )

    /**
     * Prefilled with oldName and not required, so it shows the current name without affecting
     * validation.
     */
    val defaultDataInputForm = DataInputForm(
        id = R.string.lb_current_name,
        dataInputEditForm = DataInputEditForm(
            value = oldName,
            hint = LabelData(R.string.ph_type),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE ,
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION ,
            isDrawablePositionRight = false
        ),
        titleMessage = LabelData(R.string.lb_current_name),
    )

    /**
     * Counts only the new-name input, so an empty current-name input never blocks submission.
     */
    override fun missingRequiredFields(): Int {
        return newNameDataInputForm.missingRequiredFields()
    }

    fun getNewNameValue() = newNameDataInputForm.sanitizedValue

    /**
     * presentIfNotNull turns a null id or a null new name into Optional.Absent, which leaves the
     * field out instead of sending an explicit null, while default always copies the tag's
     * isDefault flag.
     */
    fun getAudioTagTypeInput(voiceTag: VoiceTag) : AudioTagTypeInput = AudioTagTypeInput(
        id = Optional.presentIfNotNull(voiceTag.id),
        default = voiceTag.isDefault,
        title = Optional.presentIfNotNull(getNewNameValue()) ,
    )
}
