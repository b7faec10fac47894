/*
 * Keeps a DataInputFormOld in step with one EditText and mirrors the form's error state onto
 * optional views. Each change goes through onTypeCheck, when it is set, to store or reject the
 * text. The watcher then refreshes the required check, the error views and the rule label, and
 * takes focus back. resetText puts rejected text back to the stored value and detaches this
 * watcher while it writes.
 */
package com.galvoto.forms.inputs

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.galvoto.global.extensions.getValueWhenStartWithZero
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.toSpannableString
import com.galvoto.translations.R
import com.google.android.material.textfield.TextInputLayout

class DataInputFieldTextWatcherOld(
    private val dataInputForm: DataInputFormOld,
    private val editText: EditText?,
    private val errorMsgView: AppCompatTextView? = null,
    private val textInputLayout: TextInputLayout? = null,
    private val ruleTextView: AppCompatTextView? = null,
    private val onTypeCheck: ((String) -> Boolean)?
) : TextWatcher {

    companion object {
        private const val TAG = "DIF_TEXT_WATCHER"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text skips the whole update, so the form keeps its previous value and the views
        // stay as they were.
        s?.toString()?.let { sFormatted ->

            logD(TAG, sFormatted)

            when {
                onTypeCheck != null -> {
                    if (onTypeCheck.invoke(sFormatted)) {
                        dataInputForm.value = sFormatted
                    } else {
                        // Rejected input: keep the stored value and put it back into the field
                        sFormatted.getValueWhenStartWithZero()?.let {
                            dataInputForm.value = it
                        }
                        resetText()
                    }
                }
                onTypeCheck == null -> dataInputForm.value = sFormatted
            }

            // This runs after the value is stored so the check sees the new text. It only re-runs
            // missingRequiredFields when a not-filled error is still set on non-blank required
            // text, and the returned count is discarded.
            checkIfFieldIsRequired()

            updateViewForErrors()

            ruleTextView?.text = dataInputForm.getRuleLabel()

            editText?.apply {
                // After 200 ms the field takes focus back if it does not have it.
                postDelayed({
                    if (!hasFocus()) {
                        requestFocus()
                    }
                }, 200)
            }
        }
    }

    private fun checkIfFieldIsRequired() {
        if (dataInputForm.value.isNotBlank() && dataInputForm.isRequired && dataInputForm.hasError(R.string.lb_not_filled)) {
            dataInputForm.missingRequiredFields()
        }
    }

    private fun updateViewForErrors() {
        if (dataInputForm.hasErrors()) {
            errorMsgView?.let { message ->
                dataInputForm.getErrorMessage(message.context).let { errorMessage ->
                    message.text = errorMessage
                    // A null message hides the view instead of leaving an empty visible line.
                    message.visibility = if (errorMessage == null) View.GONE else View.VISIBLE
                }
            }
            textInputLayout?.let { textInputLayout ->
                textInputLayout.error = dataInputForm.getErrorMessage(textInputLayout.context)
            }
        } else {
            errorMsgView?.let { message ->
                message.visibility = View.GONE
            }
            // With no errors, both the separate message view and the layout's own error line are
            // cleared.
            textInputLayout?.let { textInputLayout ->
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = null
            }
        }
    }

    private fun resetText() {
        editText?.apply {
            // The listener is removed before setText so this programmatic write does not re-enter
            // onTextChanged and loop. The cursor is then put at the end.
            removeTextChangedListener(this@DataInputFieldTextWatcherOld)
            setText(dataInputForm.value.toSpannableString())
            setSelection(text.length)
            addTextChangedListener(this@DataInputFieldTextWatcherOld)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
