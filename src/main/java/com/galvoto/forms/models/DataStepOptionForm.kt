/*
 * Wraps a form group as one option in a stepped form, forwarding enabled state to that group.
 * hasErrors changes only when missingRequiredFields runs, so it reflects the last check.
 */
package com.galvoto.forms.models

import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.translations.R

class DataStepOptionForm<A : ModelForm>(
    val id: Int,
    var startDrawable: Int,
    @StringRes var titleRes: Int,
    @StringRes var buttonTextRes: Int,
    val formGroup: A,
    @StringRes var buttonTextResComplete: Int = R.string.lb_edit
) : ModelForm {

    var hasErrors = false

    /**
     * For example, two missing fields set hasErrors to true and return 2, while zero resets it to
     * false.
     */
    override fun missingRequiredFields(): Int {
        return formGroup.missingRequiredFields().also {
            hasErrors = it > 0
        }
    }

    override fun hasErrors(): Boolean {
        return hasErrors
    }

    override fun isEnabled(): Boolean {
        return formGroup.isEnabled()
    }

    override fun setEnabled(isEnabled: Boolean) {
        formGroup.setEnabled(isEnabled)
    }
}
