/*
 * Builds the edit form for one writer collaborator. loadModelForm creates a role selector and
 * first-name, last-name and share inputs from the current writerCollaborator values, adds them to
 * the inherited fields list, and registers validators in onTypeCheckActions keyed by field id.
 * saveModelForm writes the inputs back into that same writerCollaborator. getWriterCopy builds a
 * new WriterCollaborator from the inputs instead. loadModelForm must run first, because both later
 * methods read the lateinit fields.
 */
package com.galvoto.collaborations.models.forms

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo

import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.extensions.toLabel
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isMoneyValid
import com.galvoto.global.extensions.isValidASCII
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R

class WriterCollaboratorForm(val writerCollaborator: WriterCollaborator): CollabForm(CollaboratorType.PUBLISHING_WRITER){

    lateinit var roleDataSelectItemForm: DataSelectItemForm<WriterRole>
    lateinit var firstNameDataInputForm: DataInputForm
    lateinit var lastNameDataInputForm: DataInputForm
    lateinit var publishingDataInputForm: DataInputForm

    override fun loadModelForm(context: Context) {
        // indexOfFirst yields -1 when the stored role matches none of availableRoles, and that
        // index is still passed on as the initial selection.
        val valueIndex = WriterRole.availableRoles.indexOfFirst { it.data.equals(writerCollaborator.writerRole) }
        roleDataSelectItemForm = DataSelectItemForm(R.string.lb_role,
            titleMessage = LabelData(R.string.lb_role),
            values = WriterRole.availableRoles,
            hint = LabelData(R.string.lb_select_placeholder),
            selectedIndexes = valueIndex.toMutableList(),
            isRequired = true)

        firstNameDataInputForm = DataInputForm(R.string.lb_first_name, titleMessage = LabelData(R.string.lb_first_name),
            dataInputEditForm = DataInputEditForm(value = writerCollaborator.firstName?:"", hint = LabelData(R.string.ph_type),
                imeOptions = EditorInfo.IME_ACTION_NEXT),
            isRequired = true)

        lastNameDataInputForm = DataInputForm(R.string.lb_last_name, titleMessage = LabelData(R.string.lb_last_name),
            dataInputEditForm = DataInputEditForm(value = writerCollaborator.lastName?:"", hint = LabelData(R.string.ph_type),
                imeOptions = EditorInfo.IME_ACTION_NEXT),
            isRequired = true)

        // A zero share is shown as an empty field instead of "0"; any other label is shown as is.
        val share = writerCollaborator.share.toLabel()
        publishingDataInputForm = DataInputForm(R.string.lb_publishing_perc, titleMessage = LabelData(R.string.lb_publishing_perc),
            dataInputEditForm = DataInputEditForm(value = if(share == "0") "" else share,
                inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER, hint = LabelData(R.string.ph_percentage),
                imeOptions = EditorInfo.IME_ACTION_DONE))

        // Main collaborators get no name rows, but both name inputs are still created above, so
        // validation, saving and copying can read them.
        fields.apply {
            if(!writerCollaborator.isMainCollaborator) {
                add(firstNameDataInputForm)
            }
            if(!writerCollaborator.isMainCollaborator) {
                add(lastNameDataInputForm)
            }
            add(roleDataSelectItemForm)
            add(publishingDataInputForm)
        }
        // Each validator returns true when the typed value is acceptable and sets or clears that
        // field's error message.
        onTypeCheckActions[publishingDataInputForm.id] = { value -> onPublishingTypeCheck(value) }
        onTypeCheckActions[lastNameDataInputForm.id] = { value -> onNameTypeCheck(context, lastNameDataInputForm, value) }
        onTypeCheckActions[firstNameDataInputForm.id] = { value -> onNameTypeCheck(context, firstNameDataInputForm, value) }
    }

    private fun onPublishingTypeCheck(value: String): Boolean{
        var result = false
        // Text that fails isMoneyValid returns false without touching the error message, so any
        // earlier message stays.
        if(value.isMoneyValid()){
            // "0.00" parses to 0.0 and gets the greater-than-zero error, while "12.5" clears the
            // error and returns true.
            val error = if(value.toDoubleOrNull() != 0.0)null else R.string.error_publishing_share_must_be_greater_than_zero
            publishingDataInputForm.errorMessage.setMessage(error)
            result = error == null
        }
        return result
    }

    private fun onNameTypeCheck(context: Context, dataInputForm: DataInputForm, value: String): Boolean{
        var error: String? = null
        // Empty text counts as valid here and clears any error.
        if(value.isNotEmpty()){
            error = if(!value.isValidASCII()) {
                R.string.error_only_a_to_z_0_to_9_and_punctuation_are_allowed.idToString(context)
            } else if(value.length > 30){
                // The identity check picks which field name appears in the length error.
                val label = if (dataInputForm === firstNameDataInputForm) R.string.lb_first_name else R.string.lb_last_name
                String.format(
                    R.string.error_placeholder_cant_exceed_placeholder_chars.idToString(context),
                    label.idToString(context),
                    30
                )
            }else null
        }
        // Setting null clears an error left by an earlier keystroke.
        dataInputForm.errorMessage.setMessage(error)
        return error == null
    }

    override fun saveModelForm() {
        // The model is changed only when nothing is missing, so a partly filled form leaves
        // writerCollaborator untouched.
        if(missingRequiredFields() > 0){
            return
        }
        writerCollaborator.firstName = firstNameDataInputForm.dataInputEditForm.value
        writerCollaborator.lastName = lastNameDataInputForm.dataInputEditForm.value
        // Role and share are written only when a role with non-null data is selected. The names
        // above are written in every case.
        roleDataSelectItemForm.selected.firstOrNull()?.let { selectedItem ->
            selectedItem.data?.let { roleType ->
                writerCollaborator.writerRole = roleType
                writerCollaborator.share = publishingDataInputForm.dataInputEditForm.value.toDouble()
            }
        }
    }

    // The share also counts as missing while it is not a number
    override fun missingRequiredFields(): Int {
        // Each field not yet initialized counts as one missing, so the result is 4 before
        // loadModelForm runs. A share of "abc" adds 1 on top of what that field reports itself.
        return (if(::firstNameDataInputForm.isInitialized)firstNameDataInputForm.missingRequiredFields() else 1)  +
                (if(::lastNameDataInputForm.isInitialized)lastNameDataInputForm.missingRequiredFields() else 1)  +
                (if(::roleDataSelectItemForm.isInitialized)roleDataSelectItemForm.missingRequiredFields() else 1) +
                (if(::publishingDataInputForm.isInitialized)
                    (publishingDataInputForm.missingRequiredFields() +
                            if (publishingDataInputForm.dataInputEditForm.value.toDoubleOrNull() == null) 1 else 0)
                 else 1)
    }

    /**
     * Returns null when no role is selected or its data is null. Unlike saveModelForm, it does not
     * check missingRequiredFields, so the share text must already parse as a Double. The main and
     * virtual flags are taken from the original.
     */
    fun getWriterCopy(): WriterCollaborator?{
        roleDataSelectItemForm.selected.firstOrNull()?.let { selectedItem ->
            selectedItem.data?.let {
                return WriterCollaborator(firstNameDataInputForm.dataInputEditForm.value, lastNameDataInputForm.dataInputEditForm.value,
                    it, publishingDataInputForm.dataInputEditForm.value.toDouble(), writerCollaborator.isMainCollaborator, writerCollaborator.isVirtual)
            }
        }
        return null
    }
}
