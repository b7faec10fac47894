/*
 * Hides the soft keyboard for an EditText as soon as it loses focus, using the activity's
 * hideKeyboard extension; with a null activity it does nothing.
 */
package com.galvoto.messages.listener

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.galvoto.global.extensions.hideKeyboard

class HideKeyboardOnFocusChangeListener(private val activity: Activity?) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus && view is EditText) {
            this.activity?.hideKeyboard(view)
        }
    }
}
