/*
 * Collects error messages, and hasErrors is true once at least one message is present.
 */
package com.galvoto.forms.models

class DataErrorsForm(
  val errors: MutableList<String> = mutableListOf()
) {
  val hasErrors
    get() = errors.isNotEmpty()
}
