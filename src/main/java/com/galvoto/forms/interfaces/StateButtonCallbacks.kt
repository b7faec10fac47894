/*
 * Callback that reports a button's toggled checked state when it is clicked.
 */
package com.galvoto.forms.interfaces

interface StateButtonCallbacks {
  fun onClick(isChecked: Boolean)
}
