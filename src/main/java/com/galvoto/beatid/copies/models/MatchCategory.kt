/*
 * Turns stored category codes into constants and gives each one its label, icon, number text, size
 * and search matching. initWith parses a code exactly, while filter matches codes loosely. Labels,
 * icons and number text are each picked per constant by a when, so a new constant needs an arm in
 * each of them and entries in OPTIONS and initWith.
 */
package com.galvoto.beatid.copies.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.translations.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MatchCategory(val value: String) : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation,
    StatePresentation, NumberFormatPresentation {
    SNIPPET5("SNIPPET_5"),
    SNIPPET10("SNIPPET_10"),
    SNIPPET30("SNIPPET_30"),
    SNIPPET("SNIPPET"),
    PARTIAL("PARTIAL"),
    FULL("FULL"),
    EXACT("EXACT");

    /**
     * Matches the stored code, not the localized label, case-insensitively and by substring:
     * "snip" matches all four snippet constants, "snippet_1" matches only SNIPPET10, and a
     * constraint that is not a String matches nothing.
     */
    override fun filter(constraint: Any): Boolean =
        if (constraint is String) {
            value.contains(other = constraint, ignoreCase = true)
        } else {
            false
        }

    override fun getLabel(context: Context): String =
        when (this) {
            // The three numbered snippets reuse the plain snippet string and add their number
            // after a space.
            SNIPPET5 -> "${R.string.lb_snippet.idToString(context)} 5"
            SNIPPET10 -> "${R.string.lb_snippet.idToString(context)} 10"
            SNIPPET30 -> "${R.string.lb_snippet.idToString(context)} 30"
            SNIPPET -> R.string.lb_snippet.idToString(context)
            PARTIAL -> R.string.lb_partial_match.idToString(context)
            FULL -> R.string.lb_full_match.idToString(context)
            EXACT -> R.string.lb_exact_match.idToString(context)
        }

    override fun getNumberValue(context: Context): String =
        getLabel(context)

    override val drawableRes: Int?
        get() = getIcon()

    override val drawableLabel: String?
        get() = getLabelValue()

    override fun getSize(context: Context?): Int? =
        com.galvoto.views.R.dimen.viewDisplaySmall

    /**
     * Only the three numbered snippets have a value here, their number as text; every other
     * constant returns null, so drawableLabel is null for them too.
     */
    fun getLabelValue(): String? =
        when (this) {
            SNIPPET5 -> "5"
            SNIPPET10 -> "10"
            SNIPPET30 -> "30"
            else -> null
        }

    fun getIcon(): Int =
        when (this) {
            // All four snippet constants share one icon, so only the text from getLabelValue tells
            // them apart.
            SNIPPET5, SNIPPET10, SNIPPET30, SNIPPET -> com.galvoto.beatid.R.drawable.ic_snippet_20
            PARTIAL -> com.galvoto.beatid.R.drawable.ic_partial_20
            FULL -> com.galvoto.beatid.R.drawable.ic_full_20
            EXACT -> com.galvoto.beatid.R.drawable.ic_exact_match
        }

    /**
     * Each enum constant is a single shared instance, so there is one map per constant, shared by
     * everything that holds that constant; it is left out of parceling.
     */
    @IgnoredOnParcel
    override val states: MutableMap<String, DataState> = mutableMapOf()

    @IgnoredOnParcel
    override val imageFormat: ImageFormat = ImageFormat.CUSTOM

    companion object {
        val OPTIONS: List<MatchCategory> =
            mutableListOf(
                SNIPPET5,
                SNIPPET10,
                SNIPPET30,
                SNIPPET,
                PARTIAL,
                FULL,
                EXACT
            )

        /**
         * Matches the stored code exactly and with case: "SNIPPET_5" gives SNIPPET5, while
         * "snippet_5", the constant name "SNIPPET5", null or any unknown code give null.
         */
        fun initWith(value: String?): MatchCategory? =
            when (value) {
                SNIPPET5.value -> SNIPPET5
                SNIPPET10.value -> SNIPPET10
                SNIPPET30.value -> SNIPPET30
                SNIPPET.value -> SNIPPET
                PARTIAL.value -> PARTIAL
                FULL.value -> FULL
                EXACT.value -> EXACT
                else -> null
            }
    }
}
