/*
 * Turns markdown-style markup in a SpannableStringBuilder into Android spans and removes the
 * markers. handleMarkdown sizes headers one line at a time and joins the lines with a "uuuid"
 * placeholder instead of newlines. It then runs the bold-italic, bold, italic, underline, link and
 * email passes over that one builder, and revertSpace turns the placeholders back into newlines.
 * Each pass sees the text with earlier markers already removed. The image and video helpers only
 * report match ranges and values and leave the text alone.
 */
package com.galvoto.global.extensions

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import com.galvoto.global.markdown.MarkdownEmailSpan
import com.galvoto.global.markdown.MarkdownHeaderSize
import com.galvoto.global.markdown.MarkdownType
import com.galvoto.global.markdown.MarkdownURLSpan
import com.galvoto.global.markdown.MarkdownVideo

fun SpannableStringBuilder.handleMarkdown(activity: Activity? = null): SpannableStringBuilder =
    split("\n")
        .fold(SpannableStringBuilder()) { result, nextString ->
            val headerResult: SpannableStringBuilder =
                SpannableStringBuilder(nextString).handleHeader()
            // Every line, the last one included, gets the placeholder, so the final text ends with
            // a newline; split yields plain strings, so spans already on the input are dropped.
            result.append(headerResult.append("uuuid"))
        }
        .handleBoldItalic()
        .handleBold()
        .handleItalic()
        .handleUnderline()
        .handleLink(activity)
        .handleEmail(activity)
        .revertSpace()

fun SpannableStringBuilder.handleBold() = formatMarkdown(MarkdownType.BOLD, Typeface.BOLD)
fun SpannableStringBuilder.handleBoldItalic() = formatMarkdown(MarkdownType.BOLD_ITALIC, Typeface.BOLD_ITALIC)
fun SpannableStringBuilder.handleItalic() = formatMarkdown(MarkdownType.ITALIC, Typeface.ITALIC)
fun SpannableStringBuilder.handleUnderline() = formatUnderline(MarkdownType.UNDERLINE)


/**
 * Matches are listed from the unedited text before any edit, because findAll is lazy and the
 * builder changes underneath it, and they are applied from last to first so that deleting markers
 * never shifts an earlier match. Group 4 is deleted first so that groups 2 and 3 keep their
 * ranges. For example, with group 2 at 2..3, group 3 at 4..6 and group 4 at 7..8: deleting 7..8,
 * styling 4 to 7 exclusive and then deleting 2..3 leaves the span on 2 to 5.
 */
fun SpannableStringBuilder.formatMarkdown(
    markdownType: MarkdownType,
    typefaceSpan: Int,
): SpannableStringBuilder =
    markdownType.regex.findAll(this)
        .toList()
        .asReversed()
        .fold(this) { updatingBuilder, result ->
            if (result.groups.size == 5) {
                updatingBuilder
                    .deleteRange(result.groups[4]?.range)
                    .setSpanRange(result.groups[3]?.range, StyleSpan(typefaceSpan))
                    .deleteRange(result.groups[2]?.range)
            } else {
                updatingBuilder
            }
        }

/**
 * Uses the same reverse, group-by-group scheme as formatMarkdown, but puts an UnderlineSpan on
 * group 3.
 */
fun SpannableStringBuilder.formatUnderline(
    markdownType: MarkdownType,
): SpannableStringBuilder =
    markdownType.regex.findAll(this)
        .toList()
        .asReversed()
        .fold(this) { updatingBuilder, result ->
            if (result.groups.size == 5) {
                updatingBuilder
                    .deleteRange(result.groups[4]?.range)
                    .setUnderlineRange(result.groups[3]?.range)
                    .deleteRange(result.groups[2]?.range)
            } else {
                updatingBuilder
            }
        }

/**
 * Removes group 1 and uses its length to choose the MarkdownHeaderSize, whose int becomes the
 * relative size for the whole remaining line; a line with no match is returned unchanged.
 */
fun SpannableStringBuilder.handleHeader(): SpannableStringBuilder {
    val result = MarkdownType.HEADERS.regex.find(this)
    val firstGroup = result?.groups?.get(1)?.value
    return if (result != null && firstGroup != null) {
        val size = firstGroup.length
        // IntRange(0, length) covers the full line because setHeaderSpan uses range.last directly
        // as the exclusive end, unlike the other setters here.
        deleteRange(result.groups[1]?.range)
            .setHeaderSpan(
                IntRange(0, length),
                RelativeSizeSpan(MarkdownHeaderSize.initWith(size).int.toFloat())
            )
    } else {
        this
    }
}

fun SpannableStringBuilder.handleEmail(
    activity: Activity?,
): SpannableStringBuilder {
    // A lazy findAll works here because this pass only adds spans and never changes the text.
    return MarkdownType.EMAIL.regex.findAll(this).fold(this) { updatingBuilder, result ->
        Log.d("handleEmail", "value: ${result.value}")
        updatingBuilder
            .setEmailSpan(activity, result.groups[0]?.range, result.groups[0]?.value)
    }
}

fun SpannableStringBuilder.handleLink(
    activity: Activity?,
): SpannableStringBuilder {
    // Group ranges come from the text as it was before this round's edits: group 3 is deleted,
    // group 2 gets a link span with group 4's value, then group 1 is deleted.
    getResultsFor(MarkdownType.LINK.regex) { result ->
        Log.d("handleLink", "value: ${result.value}")
        deleteRange(result.groups[3]?.range)
            .setLinkSpan(activity, result.groups[2]?.range, result.groups[4]?.value)
            .deleteRange(result.groups[1]?.range)
    }
    return this
}

/**
 * Each find starts again from the beginning of this builder, so the loop ends only once
 * handleResult has changed the text so that the regex no longer matches; returns this when nothing
 * matched.
 */
fun SpannableStringBuilder.getResultsFor(
    regex: Regex,
    handleResult: (MatchResult) -> SpannableStringBuilder,
): SpannableStringBuilder {
    var result = regex.find(this)
    var updatingResult = this
    while (result != null) {
        updatingResult = handleResult(result)
        result = regex.find(this)
    }
    return updatingResult
}

fun SpannableStringBuilder.deleteRange(range: IntRange?): SpannableStringBuilder {
    // IntRange is inclusive and delete's end is exclusive, hence last + 1; a null range leaves the
    // text unchanged.
    return range?.let { delete(it.first, it.last + 1) } ?: this
}

fun SpannableStringBuilder.setSpanRange(
    range: IntRange?,
    styleSpan: StyleSpan,
): SpannableStringBuilder {
    range?.let { setSpan(styleSpan, it.first, it.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

fun SpannableStringBuilder.setUnderlineRange(
    range: IntRange?,
): SpannableStringBuilder {
    range?.let {
        setSpan(
            UnderlineSpan(),
            it.first,
            it.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

fun SpannableStringBuilder.setHeaderSpan(
    range: IntRange,
    relativeSizeSpan: RelativeSizeSpan,
): SpannableStringBuilder =
    apply { setSpan(relativeSizeSpan, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun SpannableStringBuilder.setLinkSpan(
    activity: Activity?,
    range: IntRange?,
    url: String?
): SpannableStringBuilder =
    apply {
        range?.let {
            setSpan(
                MarkdownURLSpan(activity, url),
                it.first,
                it.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

fun SpannableStringBuilder.setEmailSpan(
    activity: Activity?,
    range: IntRange?,
    email: String?
): SpannableStringBuilder =
    apply {
        range?.let {
            setSpan(
                MarkdownEmailSpan(activity, email),
                it.first,
                it.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

/**
 * Replaces each placeholder with a newline, from last to first, so shrinking one five-character
 * match never moves those still waiting; for example, "abuuuidc" becomes "ab\nc".
 */
fun SpannableStringBuilder.revertSpace(): SpannableStringBuilder {
    var updatingBuilder = this
    Regex("uuuid").findAll(this)
        .toList()
        .asReversed()
        .forEach {
            it.groups.firstOrNull()?.range?.let { range ->
                updatingBuilder =
                    updatingBuilder.replace(range.first, range.last + 1, "\n")
            }
        }
    return updatingBuilder
}

/**
 * For each match with two capture groups, returns the whole-match range and the part of group 2
 * before the first double quote; missing values fall back to 0..1 and an empty string.
 */
fun SpannableStringBuilder.handleImagePosition(): List<Pair<IntRange, String>> {
    return MarkdownType.IMAGE.regex.findAll(this)
        .toList()
        .mapNotNull { matchResult ->
            if (matchResult.groups.size == 3) {
                Pair(
                    IntRange(
                        matchResult.groups[0]?.range?.first ?: 0,
                        matchResult.groups[0]?.range?.last ?: 1
                    ), matchResult.groups[2]?.value?.split("\"")?.firstOrNull() ?: ""
                )
            } else {
                null
            }
        }
}

/**
 * Pairs each whole-match range with a MarkdownVideo built from group 2 and then group 1; matches
 * with no range are dropped.
 */
fun SpannableStringBuilder.handleVideoPosition(): List<Pair<IntRange, MarkdownVideo>> {
    return MarkdownType.VIDEO.regex.findAll(this)
        .toList()
        .mapNotNull { matchResult ->
            if (matchResult.groups.size == 3) {
                matchResult.groups[0]?.range?.let { range ->
                    Pair(
                        range, MarkdownVideo(
                            matchResult.groups[2]?.value,
                            matchResult.groups[1]?.value
                        )
                    )
                }
            } else {
                null
            }
        }
}
