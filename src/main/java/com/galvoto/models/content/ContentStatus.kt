package com.galvoto.models.content

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import com.galvoto.models.enums.DataState
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Publication state of a track, album, sound kit or tracklist.
 */
@Parcelize
enum class ContentStatus(val value: String) : Parcelable, MatchFilter, LabelPresentation, DrawablePresentation,
    StatePresentation, NumberFormatPresentation {
    PUBLISHED("published"),
    SCHEDULED("scheduled"),
    DRAFT("draft"),
    PENDING("pending"),
    UNKNOWN("unknown");

    override val labelRes: Int
        get() = getLabelRes()

    fun getLabelRes(): Int = when (this) {
        PUBLISHED -> R.string.lb_published
        SCHEDULED -> R.string.lb_scheduled
        DRAFT -> R.string.lb_draft
        PENDING -> R.string.lb_pending
        UNKNOWN -> R.string.empty
    }

    /**
     * Only published content has a public page to share or to feature.
     */
    val isToShowShareOption: Boolean
        @JvmName("getIsToShowShareOption") get() = this == PUBLISHED

    val isToShowFeatureOption: Boolean
        @JvmName("getIsToShowFeatureOption") get() = this == PUBLISHED

    fun isToShowShareOption(): Boolean = isToShowShareOption

    fun isToShowFeatureOption(): Boolean = isToShowFeatureOption

    /**
     * Badge of an item in this state; a featured item gets the highlighted badge.
     */
    fun getBadgeState(isFeatured: Boolean = false): BadgeState = when {
        isFeatured -> BadgeState.WARNING
        this == PUBLISHED -> BadgeState.POSITIVE
        this == SCHEDULED -> BadgeState.ACTIVE
        this == PENDING -> BadgeState.WARNING
        else -> BadgeState.NEUTRAL
    }

    /**
     * A featured item's badge shows a star; others show no icon.
     */
    fun getBadgeIcon(isFeatured: Boolean = false): Int? = if (isFeatured) com.galvoto.designsystem.R.drawable.ic_star_solid_24 else null

    fun getBadgeLabel(isFeatured: Boolean = false): Int = if (isFeatured) R.string.lb_featured else getLabelRes()

    /** Badge of a non-featured item: state, label and icon. */
    val badgeState: BadgeState
        get() = getBadgeState()

    val badgeLabel: Int
        get() = getBadgeLabel()

    val badgeIcon: Int?
        get() = getBadgeIcon()

    override fun filter(constraint: Any): Boolean = constraint == this

    /** A status keeps no per-item state: a fresh empty map each time (as ContentVisibility). */
    override val states: MutableMap<String, DataState>
        get() = mutableMapOf()

    override fun getNumberValue(context: Context): String = getLabelRes().idToString(context)

    override val queryName: String
        get() = "status"

    override val queryValue: String
        get() = if (this == UNKNOWN) "" else name

    companion object {
        /**
         * By name or value, ignoring case; UNKNOWN for anything else.
         */
        fun initWith(value: String?): ContentStatus = values().firstOrNull {
            it.name.equals(value, ignoreCase = true) || it.value.equals(value, ignoreCase = true)
        } ?: UNKNOWN
    }
}
