package com.galvoto.global.span

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.galvoto.global.span.styles.CustomTypefaceSpan

/**
 * A styled piece of text built with [spanBeat]. Text set on a beat gets the beat's own style
 * (colour, size in pixels, typeface, "underline" / "line-through" decoration, click); nested
 * beats, plain strings and images are appended in the order they are written.
 */
class SpanBeat : SpannableStringBuilder() {

    private val ownRanges = mutableListOf<IntRange>()

    var text: CharSequence?
        @JvmName("textValue") get() = ownRanges.lastOrNull()?.let { subSequence(it.first, it.last + 1) }
        @JvmName("textValue") set(value) {
            if (value.isNullOrEmpty()) return
            val start = length
            append(value)
            ownRanges.add(start until length)
        }

    var textColor: Int? = null
        @JvmName("textColorValue") get
        @JvmName("textColorValue") set

    /** Text size in pixels. */
    var textSize: Int? = null
        @JvmName("textSizeValue") get
        @JvmName("textSizeValue") set

    var typeface: Typeface? = null
        @JvmName("typefaceValue") get
        @JvmName("typefaceValue") set

    /** "underline" or "line-through". */
    var textDecorationLine: String? = null
        @JvmName("textDecorationLineValue") get
        @JvmName("textDecorationLineValue") set

    var onClick: (() -> Unit)? = null

    /**
     * Takes every attribute the given beat has set.
     */
    var style: SpanBeat? = null
        @JvmName("styleValue") get
        @JvmName("styleValue") set(value) {
            field = value
            value ?: return
            value.textColor?.let { textColor = it }
            value.textSize?.let { textSize = it }
            value.typeface?.let { typeface = it }
            value.textDecorationLine?.let { textDecorationLine = it }
            value.onClick?.let { onClick = it }
        }

    fun setText(text: CharSequence?) {
        this.text = text
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTextSize(size: Int) {
        textSize = size
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    fun setTextDecorationLine(decoration: String?) {
        textDecorationLine = decoration
    }

    fun setStyle(style: SpanBeat?) {
        this.style = style
    }

    /**
     * Appends a nested beat.
     */
    fun spanBeat(init: SpanBeat.() -> Unit): SpanBeat {
        val child = SpanBeat().apply(init).build()
        append(child)
        return child
    }

    /**
     * Appends plain text, without this beat's style.
     */
    fun spanBeat(text: CharSequence): SpanBeat {
        append(text)
        return this
    }

    /**
     * Appends [drawable] at its intrinsic size, aligned to the "baseline" or the "bottom" of the line.
     */
    fun image(drawable: Drawable, verticalAlignment: String = "bottom"): SpanBeat {
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val alignment = if (verticalAlignment == "baseline") DynamicDrawableSpan.ALIGN_BASELINE else DynamicDrawableSpan.ALIGN_BOTTOM
        val start = length
        append(" ")
        setSpan(ImageSpan(drawable, alignment), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Applies this beat's style to the text set on it.
     */
    internal fun build(): SpanBeat {
        ownRanges.forEach { range -> applyStyle(range.first, range.last + 1) }
        return this
    }

    internal fun applyStyle(start: Int, end: Int) {
        if (start >= end) return
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        textColor?.let { setSpan(ForegroundColorSpan(it), start, end, flags) }
        textSize?.let { setSpan(AbsoluteSizeSpan(it), start, end, flags) }
        typeface?.let { setSpan(CustomTypefaceSpan(it), start, end, flags) }
        when (textDecorationLine) {
            "underline" -> setSpan(UnderlineSpan(), start, end, flags)
            "line-through" -> setSpan(StrikethroughSpan(), start, end, flags)
        }
        onClick?.let { action ->
            val color = textColor
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
                override fun updateDrawState(ds: TextPaint) {
                    color?.let { ds.color = it }
                    ds.isUnderlineText = textDecorationLine == "underline"
                }
            }, start, end, flags)
        }
    }
}

fun spanBeat(init: SpanBeat.() -> Unit): SpanBeat = SpanBeat().apply(init).build()

fun spanBeat(text: CharSequence): SpanBeat = SpanBeat().apply { append(text) }

/**
 * A beat used only for its attributes, to be given as `style` to others.
 */
fun style(init: SpanBeat.() -> Unit): SpanBeat = SpanBeat().apply(init)

fun image(drawable: Drawable, verticalAlignment: String = "bottom"): SpanBeat = SpanBeat().image(drawable, verticalAlignment)
