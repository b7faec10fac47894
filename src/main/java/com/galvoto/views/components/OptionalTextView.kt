/*
 * A text view that sets its text and hides itself when that text is null, empty or only
 * whitespace.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvoto.views.components.basic.GalvoToTextView

class OptionalTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GalvoToTextView(context, attrs) {
    fun setOptionText(text: String?) {
        // The text is assigned in every case, so a hidden view holds no stale text.
        setText(text)
        visibility = if (!text.isNullOrBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
