/*
 * When the field loses focus with non-blank text, parses the text to seconds and replaces it with
 * a minutes label; text that fails to parse is left as typed.
 */
package com.galvoto.global.extensions

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.onFocusChangeListener() {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            val input = text.toString()
            if (input.isNotBlank()) {
                input.durationFormatterToSecond()?.let { seconds ->
                    setText(seconds.secondsToMinutesLabel())
                }
            }
        }
    }
}
