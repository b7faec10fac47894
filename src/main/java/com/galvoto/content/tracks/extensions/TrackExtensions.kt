/*
 * Extension functions on TrackReview build subtitle text for player, list and status views, either
 * as composed SpanBeat spans or as plain strings. The player subtitles begin with the segment from
 * getPlayableTypeText, then add a creation time or file names. The release and draft subtitles
 * hand their text to getPrivateLabel, which picks the final wording.
 */
package com.galvoto.content.tracks.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import com.galvoto.content.tracks.models.Files
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.image
import com.galvoto.global.span.spanBeat
import com.galvoto.translations.R
import java.util.Locale

fun TrackReview.getMiniPlayerSubtitle(context: Context?): SpanBeat = spanBeat {
    spanBeat { setText(getPlayableTypeText(context)) }
    spanBeat { setText(created.time.defaultTime()) }
}

fun TrackReview.getFullPlayerSubtitle(context: Context?): SpanBeat {
    // An empty file map counts as no files. Entries without a name resource are dropped, so files
    // whose names all lack resources give an empty string rather than the creation time.
    val previewFiles: Files? = files?.takeIf { it.filenames.isNotEmpty() }
    val individualPrices = previewFiles?.filenames?.mapNotNull { it.key.fileNameRes?.idToString(context) }?.joinToString(", ")
    // Falls back to the creation time only when there are no files at all
    val getSubtitle = individualPrices ?: created.time.defaultTime()

    return spanBeat {
        spanBeat { setText(getPlayableTypeText(context)) }
        spanBeat { setText("$getSubtitle") }
    }
}

/**
 * Wraps the track type text in a leading space and a trailing bullet, so whatever the caller
 * appends after it reads as a second segment.
 */
fun TrackReview.getPlayableTypeText(context: Context?): SpanBeat = spanBeat {
    spanBeat(" ")
    spanBeat {
        setText(getTrackTypeText(context))
    }
    spanBeat(" • ")
}

fun TrackReview.getTrackTypeText(context: Context?): String = ""

fun TrackReview.getFutureReleaseSubtitle(context: Context?): String {
    val current = daysAgo(0, 0, 0, -1)
    // Returns an empty string when there is no release date or daysBetween yields null. Otherwise
    // the return inside run leaves the function with the labelled count.
    releaseDate?.daysBetween(current)?.run {
        // Only counts above 1 use the plural resource; a count of 1, 0 or a negative count uses
        // the singular one.
        val dayText = if (this > 1) R.string.lb_days_to_release else R.string.lb_day_to_release
        val daysText = String.format(dayText.idToString(context), this)
        return getPrivateLabel(context, false, daysText, null)
    }
    return ""
}

fun TrackReview.getDraftSubtitle(context: Context?): String {
    val filteredFiles: Files? = files?.takeIf { it.filenames.isNotEmpty() }
    // Names are upper-cased with the default locale and joined with commas. With no files the text
    // is empty, and getPrivateLabel then turns it into the creation time.
    val filesText = filteredFiles?.filenames
        ?.mapNotNull { it.key.fileNameRes
            ?.idToString(context)
            ?.uppercase(Locale.getDefault())
        }
        ?.joinToString(", ")
        ?: ""
    return getPrivateLabel(context, false, filesText, null)
}

fun TrackReview.getTimestampSubtitle(context: Context?): SpanBeat {
    val starDrawable: Drawable? = com.galvoto.global.R.drawable.ic_star_filled_12.idToDrawable(context)
    return spanBeat {
        // The star and its space appear only for featured tracks. If the drawable cannot be
        // resolved, the star is skipped but the space is still added.
        if (isFeatured) {
            starDrawable?.let { image(it, "baseline") }
            spanBeat(" ")
        }
        spanBeat {
            setText(created.time.defaultTime())
        }
    }
}

fun TrackReview.getPrivateLabel(
    context: Context?,
    isPrivate: Boolean,
    word: String,
    date: String?
): String {
    // Branch order matters: the private checks win, so a private track never shows the date. For a
    // non-private track with date "D" and word "MP3" the result is "D • MP3". An empty word falls
    // back to the creation time, while a blank but non-empty word is returned unchanged.
    return when {
        isPrivate && word == "" -> R.string.lb_private.idToString(context)
        isPrivate -> String.format(
            "%s • %s",
            R.string.lb_private.idToString(context), word
        )
        date != null && word.isNotBlank() -> String.format("%s • %s", date, word)
        word == "" -> created.time.defaultTime()
        else -> word
    }
}
