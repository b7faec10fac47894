/*
 * Mutable model for an acceptance checkbox with a styled title.
 */
package com.galvoto.forms.models

import android.text.SpannableString

class DataAcceptCheckboxForm(
  var title: SpannableString = SpannableString(""),
  var isChecked: Boolean = false
)
