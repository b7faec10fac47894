/*
 * Holds the auth header and code input for an MFA code confirmation screen, and never reports any
 * missing required fields.
 */
package com.galvoto.profile.account.mfa.models

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.profile.account.models.DataAuthHeader
import com.galvoto.profile.account.models.DataCodeInput

class DataConfirmMFACodeForm(
    var dataAuthHeader: DataAuthHeader,
    var dataCodeInput: DataCodeInput
) : ModelForm {

    override fun missingRequiredFields(): Int {
        return 0
    }
}
