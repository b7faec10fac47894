/*
 * Adds add pixels to the descent of the span's first line and of each line that starts right after
 * a newline. It takes add away again on the line that reaches the span end.
 */
package com.galvoto.global.span.styles

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class LineSpacingSpan(private val add: Int): LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        val spannableText = (text as Spanned)
        val spanEnd = spannableText.getSpanEnd(this)

        if (spanstartv == v) {
            fm.descent = fm.descent + add
        }
        else if (spannableText[start-1] == '\n') {
            fm.descent = fm.descent + add
        }

        // The end-1 case matches a line ending one character past the span end; a single-line span
        // gets a net change of zero.
        if ((end == spanEnd) || (end-1 == spanEnd)) {
            fm.descent = fm.descent - add
        }
    }
}
