/*
 * Holds a field's error message as either a string resource id or a literal string, never both
 * after a setMessage call. It also keeps an enabled flag, and together they decide whether the
 * message is shown.
 */
package com.galvoto.forms.inputs

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.forms.LabelData

class ErrorMessageLabel(labelRes: Int? = null, label: String? = null, drawableIcon: Int? = null): LabelData(labelRes, label, drawableIcon) {
    var isEnabled: Boolean = false

    fun getMessage(context: Context?): String? {
        return labelRes?.idToString(context) ?: label
    }

    fun setMessage(errorMessageRes: Int? = null) {
        labelRes = errorMessageRes
        label = null
        // Enabled exactly when a resource id is given. Passing null clears the message and
        // disables it.
        isEnabled = labelRes !=null || label != null
    }

    fun setMessage(errorMessage: String?) {
        labelRes = null
        label = errorMessage
        isEnabled = labelRes !=null || label != null
    }

    fun clearMessage() {
        labelRes = null
        label = null
        isEnabled = false
    }

    /**
     * Property forms of the calls above, for callers that read or write them as properties.
     */
    val isToShowErrorMessage: Boolean
        /**
         * The JvmName renames avoid JVM signature clashes with the functions of the same names.
         */
        @JvmName("toShowErrorMessage") get() = isToShowErrorMessage()

    var message: Int?
        @JvmName("messageRes") get() = labelRes
        @JvmName("updateMessage") set(value) = setMessage(value)

    @JvmName("enable")
    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun isToShowErrorMessage(): Boolean {
        // Calling setEnabled(true) with no message stored still returns false here.
        return isEnabled && (labelRes != null || label != null)
    }
}
