/*
 * Holds a list of string entries for one input and, when the field is required, checks the entry
 * count against the minimum and maximum bounds.
 */
package com.galvoto.forms.models

import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.translations.R

open class MultiInputForm(
            val dataInputForm: DataInputForm,
            var items: MutableList<String> = mutableListOf(),
            val numberMinOfItems: Int = 0,
            val numberMaxOfItems: Int = 1000,
            var isRequired: Boolean = false) : ModelForm {

    override fun missingRequiredFields(): Int {
        // Example: with min 1 and max 3, four items fail; a field that is not required always
        // passes and clears the error.
        return if (isRequired && (numberMinOfItems > items.size || items.size > numberMaxOfItems)){
            dataInputForm.errorMessage.message = R.string.lb_not_filled
            dataInputForm.errorMessage.isEnabled = true
            1
        } else {
            dataInputForm.errorMessage.message = null
            dataInputForm.errorMessage.isEnabled = false
           0
        }
    }

    override fun isMissingDataField(): Boolean {
        // Unlike missingRequiredFields, only too few items counts here; going over the maximum is
        // ignored.
        return isRequired && numberMinOfItems > items.size
    }

    fun canYouAddMore(): Boolean {
        // True while size is below the maximum; with the default, up to 1000 items can be added.
        return numberMaxOfItems > items.size
    }

}
