/*
 * Enumerates the kinds of track and lets each one act as a filter option. Each kind has a label
 * resource, an optional subtitle, a match test and a query parameter name and value. UNKNOWN has
 * the empty label and an empty query value, so it can stand for "no category chosen" in a filter
 * list.
 */
package com.galvoto.models.tracks

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of track.
 */
@Parcelize
enum class TrackCategory : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation, StatePresentation,
    NumberFormatPresentation {
    BEAT,
    SONG,
    VOCAL,
    TOP_LINE,
    CHORUS,
    UNKNOWN;

    override val labelRes: Int
        get() = when (this) {
            BEAT -> R.string.lb_beat
            SONG -> R.string.lb_song
            VOCAL -> R.string.lb_vocal
            TOP_LINE -> R.string.lb_top_line
            CHORUS -> R.string.lb_chorus
            UNKNOWN -> R.string.empty
        }

    /** One-line description shown under the category's label in the track-type list. */
    val subtitleRes: Int?
        get() = when (this) {
            TOP_LINE -> R.string.lb_top_line_description
            else -> null
        }

    /**
     * Matches only the identical category. Any other constraint gives false, including another
     * category or a value of another type such as the name string.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    /** A category keeps no per-item state: a fresh empty map each time (as ContentVisibility). */
    override val states: MutableMap<String, DataState>
        get() = mutableMapOf()

    /**
     * The number slot shows the category's localized label, not a count.
     */
    override fun getNumberValue(context: Context): String = labelRes.idToString(context)

    override val queryName: String
        get() = "category"

    /**
     * Every category shares the name "category". SONG gives the value "SONG", while UNKNOWN gives
     * "".
     */
    override val queryValue: String
        get() = if (this == UNKNOWN) "" else name
}
