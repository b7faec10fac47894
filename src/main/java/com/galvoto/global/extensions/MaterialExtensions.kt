/*
 * Sets a text view's label and passes changeVisibility whether a non-null label should show.
 */
package com.galvoto.global.extensions

import com.google.android.material.textview.MaterialTextView

fun MaterialTextView.setTextAndVisibility(label: String?, isVisible: Boolean = true) {
    changeVisibility(label != null && isVisible)
    setText(label)
}
