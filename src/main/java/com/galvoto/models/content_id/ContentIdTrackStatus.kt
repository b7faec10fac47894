package com.galvoto.models.content_id

import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.IgnoredOnParcel
import com.galvoto.models.interfaces.presentation.StatePresentation
import com.galvoto.models.interfaces.presentation.DrawablePresentation
import com.galvoto.models.enums.DataState
import com.galvoto.global.interfaces.NumberFormatPresentation
import android.content.Context

/**
 * State of a track in Content ID.
 */
@Parcelize
enum class ContentIdTrackStatus : Parcelable, LabelPresentation, MatchFilter, DrawablePresentation, StatePresentation,
    NumberFormatPresentation {
    UNDER_REVIEW,
    PROCESSING,
    PUBLISHED,
    REJECTED,
    TAKING_DOWN,
    TAKEN_DOWN,
    ERROR;

    override val labelRes: Int
        get() = when (this) {
            UNDER_REVIEW -> R.string.lb_under_review
            PROCESSING -> R.string.lb_processing
            PUBLISHED -> R.string.lb_published
            REJECTED -> R.string.lb_rejected
            TAKING_DOWN -> R.string.lb_taking_down
            TAKEN_DOWN -> R.string.lb_taken_down
            ERROR -> R.string.lb_error
        }

    /**
     * Only published tracks have a page to share.
     */
    val isToShowShareOption: Boolean
        get() = this == PUBLISHED

    /** Badge shown on a track's Content ID row: the status label, coloured by [badgeState]. */
    val badgeLabelRes: Int
        get() = labelRes

    val badgeState: BadgeState
        get() = when (this) {
            PUBLISHED -> BadgeState.POSITIVE
            UNDER_REVIEW, PROCESSING -> BadgeState.ACTIVE
            TAKING_DOWN, TAKEN_DOWN -> BadgeState.NEUTRAL
            REJECTED, ERROR -> BadgeState.NEGATIVE
        }

    /**
     * The line under the status in a track's submission details; only a take-down in progress has
     * one among the app's texts, the others show none.
     */
    val descriptionStatusRes: Int?
        get() = if (this == TAKING_DOWN) R.string.lb_processing_takedown else null

    /** Published tracks get a check, tracks in progress a clock, failed ones an alert. */
    val badgeIconRes: Int?
        get() = when (this) {
            PUBLISHED -> com.galvoto.designsystem.R.drawable.ic_check_circle_solid_24
            UNDER_REVIEW, PROCESSING, TAKING_DOWN -> com.galvoto.designsystem.R.drawable.ic_clock_01_solid_24
            REJECTED, ERROR -> com.galvoto.designsystem.R.drawable.ic_alert_solid_24
            TAKEN_DOWN -> null
        }

    /**
     * A track can be edited (options menu) only when no review, processing or take-down is in
     * progress.
     */
    val isValidToEdit: Boolean
        get() = this == PUBLISHED || this == REJECTED || this == ERROR || this == TAKEN_DOWN

    override fun filter(constraint: Any): Boolean = constraint == this

    /** A status is shown in filter lists by its label. */
    override fun getNumberValue(context: Context): String = getLabel(context).orEmpty()

    /** Selection state of the status in a filter list, shared by every use of the constant. */
    @IgnoredOnParcel
    override val states: MutableMap<String, DataState> = mutableMapOf()

    override val queryName: String
        get() = "status"

    override val queryValue: String
        get() = name

    companion object {
        /**
         * By name, ignoring case; null for anything else.
         */
        fun initWith(value: String?): ContentIdTrackStatus? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
