/*
 * Pads a span vertically by raising the top and ascent of its first line by paddingTop and
 * lowering the descent and bottom of its last line by paddingBottom.
 */
package com.galvoto.global.span.styles

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

class VerticalPaddingSpan(private val paddingTop: Int, private val paddingBottom: Int): LineHeightSpan {

    /**
     * True only while the previous call handled the span's first line, so the following line is
     * checked just once.
     */
    private var flag = true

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
            fm.top = fm.top - paddingTop
            fm.ascent = fm.ascent - paddingTop
            flag = true
        }
        else if (flag && spannableText[start-1] != '\n') {
            fm.top = fm.top + paddingTop
            fm.ascent = fm.ascent + paddingTop
            flag = false
        }
        else {
            flag =false
        }

        // The end-1 case matches a line ending one character past the span end.
        if ((end == spanEnd) || (end-1 == spanEnd)) {
            fm.descent = fm.descent + paddingBottom
            fm.bottom = fm.bottom + paddingBottom
        }
    }
}
