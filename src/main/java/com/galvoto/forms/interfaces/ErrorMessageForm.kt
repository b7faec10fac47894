/*
 * Adds error state to a form model, stored either as a plain string or as a string resource id.
 */
package com.galvoto.forms.interfaces

import android.content.Context
import com.galvoto.global.extensions.idToString

interface ErrorMessageForm {
  var errorMessageString: String?
  var errorMessageRes: Int?
  var hasError: Boolean
  fun clearErrors() {
    errorMessageString = null
    errorMessageRes = null
    hasError = false
  }

  /**
   * The resource id is resolved first, and the plain string is the fallback.
   */
  fun getErrorMessage(context: Context): String? = errorMessageRes?.idToString(context)
    ?: errorMessageString

  fun setErrorMessage(string: String?) {
    errorMessageString = string
    errorMessageRes = null
    // Each setter clears the other source, and hasError is true only when a non-null message is
    // given.
    hasError = string != null
  }

  fun setErrorMessage(res: Int?) {
    errorMessageString = null
    errorMessageRes = res
    hasError = res != null
  }
}
