/*
 * Applies a given Typeface to text as it is measured and drawn. When the old typeface has a style
 * the new one lacks, it fakes bold and italic through paint settings.
 */
package com.galvoto.global.span.styles

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val tf: Typeface) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint, tf)
    }

    override fun updateDrawState(ds: TextPaint) {
        apply(ds, tf)
    }

    private fun apply(paint: Paint, tf: Typeface) {
        val oldStyle = paint.getTypeface()?.getStyle() ?: 0
        // These are the style bits the old typeface has but tf lacks: an old BOLD_ITALIC (3) with
        // tf NORMAL (0) gives 3, so both fakes apply.
        val fake = oldStyle.and(tf.getStyle().inv())
        if ((fake and Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true)
        }
        if ((fake and Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f)
        }
        paint.setTypeface(tf)
    }
}
