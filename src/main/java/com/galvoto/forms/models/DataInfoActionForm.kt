/*
 * Pairs an id, a label resource and an optional action with a wrapped form; label and
 * required-field queries go to that form, not to labelRes.
 */
package com.galvoto.forms.models

import android.content.Context
import androidx.annotation.StringRes

import com.galvoto.forms.interfaces.ModelForm

data class DataInfoActionForm(
    val id: Int,
    @StringRes val labelRes: Int, val valueModelForm: ModelForm, var action: (() -> Unit)? = null
) : ModelForm {

    override fun getLabel(context: Context?): String? {
        return valueModelForm.getLabel(context)
    }

    override fun missingRequiredFields(): Int {
        return valueModelForm.missingRequiredFields()
    }
}
