/*
 * Holds selectable option tags for one input.
 */
package com.galvoto.forms.models

import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm

open class SelectOptionInputForm(
    val dataInputForm: DataInputForm,
    var items : MutableList<SelectOptionTagForm> = mutableListOf(),
    var isRequired : Boolean = false
) : ModelForm {

    override fun missingRequiredFields(): Int {
        // Validation ignores items and isRequired and defers entirely to the wrapped input form.
        return dataInputForm.missingRequiredFields()
    }
}
