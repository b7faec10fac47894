/*
 * Model for confirming the user's password during MFA setup, carrying the MFA type being set up
 * (VIRTUAL by default) and one masked password input.
 */
package com.galvoto.profile.account.mfa.models

import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.models.auth.MFAType
import com.galvoto.translations.R

class DataConfirmMFAPasswordForm(
    var setupMFAType: MFAType = MFAType.VIRTUAL,
    var passwordDataInputForm: DataInputFormOld = DataInputFormOld(
        label = R.string.lb_password,
        value = "",
        placeholder = R.string.lb_password,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
        imeOptions = EditorInfo.IME_ACTION_DONE,
        isSecure = true
    )
) : ModelForm {

    /**
     * Validation is left entirely to the password input, so the form's missing count is that
     * input's count.
     */
    override fun missingRequiredFields(): Int {
        return passwordDataInputForm.missingRequiredFields()
    }
}
