/*
 * Maps each TrackType to the Android string resource ID for its label, with a short variant and a
 * full variant.
 */
package com.galvoto.api.extensions

import com.galvoto.api.app.enums.TrackType
import com.galvoto.translations.R

val TrackType.labelShortRes: Int
    get() = when (this) {
        TrackType.BEAT -> R.string.lb_beat
        TrackType.WITH_CHORUS -> R.string.lb_with_chorus
        TrackType.TOP_LINE -> R.string.lb_top_line
        TrackType.VOCALS -> R.string.lb_vocals
        TrackType.SONG -> R.string.lb_song
        else -> R.string.lb_all
    }

/**
 * Same as labelShortRes, except that any type not listed falls back to lb_all_types instead of
 * lb_all.
 */
val TrackType.labelRes: Int
    get() = when (this) {
        TrackType.BEAT -> R.string.lb_beat
        TrackType.WITH_CHORUS -> R.string.lb_with_chorus
        TrackType.TOP_LINE -> R.string.lb_top_line
        TrackType.VOCALS -> R.string.lb_vocals
        TrackType.SONG -> R.string.lb_song
        else -> R.string.lb_all_types
    }
