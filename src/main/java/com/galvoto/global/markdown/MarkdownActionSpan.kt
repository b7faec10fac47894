/*
 * Makes a span of text clickable so that a tap runs the given callback, optionally drawing the
 * text in a custom color.
 */
package com.galvoto.global.markdown

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MarkdownActionSpan(val colorRes: Int? = null, val action: () -> Unit) : ClickableSpan() {
    companion object {
        const val TAG = "MARKDOWN_ACTION_SPAN"
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        // The value goes straight onto the paint, so it must already be a color int.
        colorRes?.let { ds.color = colorRes }
    }

    override fun onClick(widget: View) {
        action()
    }
}
