/*
 * Holds the settings for a code entry field: its digit count, its send action and an optional
 * resend target.
 */
package com.galvoto.profile.account.models

import android.view.View
import com.galvoto.forms.interfaces.ModelForm

class DataCodeInput(var totalDigits: Int, var sendAction: (View, String) -> Unit, var destination: String? = null, var requestNewCode: ((destination: String) -> Unit)? = null) : ModelForm {
    fun hasRequestCodeAction(): Boolean {
        // Resending needs both a destination and a callback.
        return this.destination != null && this.requestNewCode != null
    }
}
