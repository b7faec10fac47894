/*
 * Tracks whether the terms were accepted: an unchecked box counts as one missing required field
 * and marks the form as missing data.
 */
package com.galvoto.onboarding.publishing.models

import com.galvoto.forms.interfaces.ModelForm

class VerificationIdForm(var isCheckedTerms: Boolean = false) : ModelForm {
    override fun missingRequiredFields(): Int {
        return if (!isCheckedTerms) 1 else 0
    }

    override fun isMissingDataField(): Boolean {
        return !isCheckedTerms
    }

    fun loadData(isChecked: Boolean) {
        isCheckedTerms = isChecked
    }
}
