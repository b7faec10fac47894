/*
 * Builds a SpanBeat from a format string resource whose "%s" is filled with another string
 * resource, and gives those words their own style and a click handler. The style is read from a
 * throwaway SpanBeat and copied field by field onto the result before applyStyle is called on that
 * range.
 */
package com.galvoto.global.extensions

import android.content.Context
import com.galvoto.global.span.SpanBeat

/**
 * The string resource (a format with one "%s") filled with the [spanWords] string, which takes
 * the [span] style and the click.
 */
fun Int.idToClickableSpanArea(context: Context?, span: SpanBeat?, spanWords: Int, onClick: () -> Unit): SpanBeat =
    idToClickableSpanArea(context, null, span, spanWords, onClick)

/**
 * As above, with [textStyle] for the rest of the text.
 */
fun Int.idToClickableSpanArea(
    context: Context?,
    textStyle: SpanBeat?,
    span: SpanBeat?,
    spanWords: Int,
    onClick: () -> Unit
): SpanBeat {
    val words = spanWords.idToString(context)
    val raw = idToString(context)
    // Without a "%", the resource is used as it is, so the words are styled only when the text
    // already contains them.
    val full = if (raw.contains("%")) String.format(raw, words) else raw
    // Only the first occurrence is styled; missing words (start -1) or empty words leave every
    // range unstyled.
    val start = full.indexOf(words)
    return SpanBeat().apply {
        append(full)
        textStyle?.let { style = it; applyStyle(0, full.length) }
        if (start >= 0 && words.isNotEmpty()) {
            SpanBeat().apply {
                style = span
                this.onClick = onClick
            }.let { clickable ->
                clickable.textColor?.let { textColor = it } ?: run { textColor = null }
                textSize = clickable.textSize
                typeface = clickable.typeface
                textDecorationLine = clickable.textDecorationLine
                this.onClick = onClick
                applyStyle(start, start + words.length)
            }
        }
    }
}

@JvmName("idToClickableSpanAreaOf")
fun idToClickableSpanArea(id: Int, context: Context?, styles: SpanBeat?, spanWords: Int, onClick: () -> Unit): SpanBeat =
    id.idToClickableSpanArea(context, null, styles, spanWords, onClick)
