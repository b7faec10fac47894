/*
 * Wraps a nested form as a titled group, delegating required-field counting to it and remembering
 * whether any fields were missing.
 */
package com.galvoto.forms.models

import android.content.Context

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString

class DataGroupForm<A : ModelForm>(
    private var titleRes: Int? = null,
    title: String? = null,
    val iconRes: Int,
    var formGroup: A
) :
    ModelForm {

    var hasErrors: Boolean = false

    override fun getLabel(context: Context?): String? {
        return this.titleRes?.idToString(context) ?: (title ?: "")
    }


    override fun missingRequiredFields(): Int {
        val missingRequiredFields = formGroup.missingRequiredFields()

        // hasErrors() reflects only the last count, and stays false until this runs.
        hasErrors = missingRequiredFields > 0

        return missingRequiredFields
    }

    override fun hasErrors() = hasErrors

    var title: String? = title
        set(value) {
            field = value
            // Clearing titleRes lets the new title win in getLabel.
            this.titleRes = null
        }
}
