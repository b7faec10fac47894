/*
 * Keeps a DataInputForm in step with an EditText as the user types and refreshes the related error
 * and counter views. Each change is passed to the optional onTypeCheck; accepted text is stored in
 * dataInputEditForm.value and validateContent runs, while rejected text is replaced in the field
 * by the stored value. After that the counter, the required-field check and the error styling are
 * updated in that order, so the views reflect the form state left by validation.
 */
package com.galvoto.forms.inputs

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.setTextAndVisibility
import com.galvoto.global.extensions.getValueWhenStartWithZero
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.translations.R
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

class DataInputFieldTextWatcher(
        private val dataInputForm: DataInputForm,
        private val editText: EditText?,
        private val errorMsgView: MaterialTextView? = null,
        private val textInputLayout: TextInputLayout? = null,
        private val helperTextView: MaterialTextView? = null,
        private val validateContent: (() -> Unit)? = null,
        private val onTypeCheck: ((value: String) -> Boolean)?): TextWatcher {

    companion object {
        private const val TAG = "DIF_TEXT_WATCHER"
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // A null CharSequence ends handling without touching the form or the views.
        val value = s?.toString() ?: return

        logD(TAG, value)

        val onTypeCheckLambda = onTypeCheck

        // Error display is switched back on with every change, before any validation runs.
        dataInputForm.errorMessage.isEnabled = true

        when {
            // Only an explicit true accepts the text; a false result falls through to the else
            // branch.
            onTypeCheckLambda?.invoke(value) == true -> {
                dataInputForm.dataInputEditForm.value = value
                validateContent?.invoke()
            }
            onTypeCheckLambda == null -> {
                dataInputForm.dataInputEditForm.value = value
                validateContent?.invoke()
            }
            else -> {
                // Input rejected by the type check: restore the stored value
                val startWithZero = value.getValueWhenStartWithZero()
                // When the extension yields a value, it replaces the stored one before the field
                // is reset to it; otherwise the previous stored value is restored.
                if (startWithZero != null) {
                    dataInputForm.dataInputEditForm.value = startWithZero
                }
                resetText()
            }
        }

        // The count uses the text shown in the field, so 5 characters against a limit of 20 shows "5/20".
        dataInputForm.dataInputEditForm.numCharacters?.let {
            helperTextView?.let { helperView ->
                val counter = String.format("%s/%s", editText?.text?.length ?: value.length, it)
                helperView.setTextAndVisibility(counter)
            }
        }

        checkIfFieldIsRequired()
        updateViewForErrors()
    }

    private fun checkIfFieldIsRequired() {
        // missingRequiredFields runs only when the current error is the not-filled message or no
        // error is shown, so a different error set during validation is left in place.
        if (dataInputForm.errorMessage.labelRes == R.string.lb_not_filled || !dataInputForm.errorMessage.isToShowErrorMessage) {
            dataInputForm.missingRequiredFields()
        }
    }

    private fun updateViewForErrors() {
        // Shows the error text and error background when an error is flagged, otherwise hides the
        // message and restores the default background.
        if (dataInputForm.errorMessage.isToShowErrorMessage) {
            errorMsgView?.let {
                it.setTextAndVisibility(dataInputForm.errorMessage.getMessage(it.context), true)
            }
            editText?.let {
                it.isSelected = true
                it.setBackgroundResource(com.galvoto.forms.R.drawable.bg_edit_text_error)
            }
        } else {
            errorMsgView?.changeVisibility(false)
            editText?.let {
                it.isSelected = true
                it.setBackgroundResource(com.galvoto.global.R.drawable.bg_edit_text_default)
            }
        }
    }

    private fun resetText() {
        editText?.let {
            // Detach while replacing the text so onTextChanged is not re-entered
            it.removeTextChangedListener(this)
            it.setText(dataInputForm.dataInputEditForm.value.toSpannableString())
            // Puts the cursor at the end of the restored text.
            it.setSelection(it.text.length)
            it.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

}
