/*
 * Copies each change of a phone text field into the form's phoneNumberString and then runs the
 * optional validateContent callback. A null form or callback skips only its own step, and null
 * text skips both.
 */
package com.galvoto.forms.inputs

import android.text.Editable
import android.text.TextWatcher
import com.galvoto.forms.models.DataPhoneNumberInputForm
import com.galvoto.global.extensions.logD

class DataPhoneFieldTextWatcher(
    private val dataPhoneNumberInputForm: DataPhoneNumberInputForm?,
    private val validateContent: (() -> Unit)? = null,
) : TextWatcher {

    companion object {
        private const val TAG = "DIF_TEXT_WATCHER"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            logD(TAG, it.toString())
            dataPhoneNumberInputForm?.phoneNumberString = it.toString()
            validateContent?.invoke()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
