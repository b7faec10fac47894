package com.galvoto.models.content_id

import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R

/**
 * State of a track in one Content ID store (DSP).
 */
enum class ContentDspStatus {
    SELECTED,
    UNDER_REVIEW,
    PROCESSING,
    PUBLISHED,
    REJECTED,
    TAKING_DOWN,
    TAKEN_DOWN;

    /**
     * Whether the store is shown for the track: every state but merely selected.
     */
    fun isToShow(): Boolean = this != SELECTED

    val isToShow: Boolean
        @JvmName("isToShowValue") get() = isToShow()

    /** Badge of the store's row: the state's label, coloured by [badgeState], with [badgeDrawable]. */
    val badgeLabelRes: Int
        get() = when (this) {
            SELECTED -> R.string.lb_selected
            UNDER_REVIEW -> R.string.lb_under_review
            PROCESSING -> R.string.lb_processing
            PUBLISHED -> R.string.lb_published
            REJECTED -> R.string.lb_rejected
            TAKING_DOWN -> R.string.lb_taking_down
            TAKEN_DOWN -> R.string.lb_taken_down
        }

    val badgeState: BadgeState
        get() = when (this) {
            PUBLISHED -> BadgeState.POSITIVE
            UNDER_REVIEW, PROCESSING -> BadgeState.ACTIVE
            REJECTED -> BadgeState.NEGATIVE
            SELECTED, TAKING_DOWN, TAKEN_DOWN -> BadgeState.NEUTRAL
        }

    val badgeDrawable: Int?
        get() = when (this) {
            PUBLISHED -> com.galvoto.designsystem.R.drawable.ic_check_circle_solid_24
            UNDER_REVIEW, PROCESSING, TAKING_DOWN -> com.galvoto.designsystem.R.drawable.ic_clock_01_solid_24
            REJECTED -> com.galvoto.designsystem.R.drawable.ic_alert_solid_24
            SELECTED, TAKEN_DOWN -> null
        }

    /** The store is (still) chosen for the track: selected or in any state but taken down. */
    fun isCurrentSelected(): Boolean = this != TAKEN_DOWN && this != TAKING_DOWN

    /** The store's state line under its name in the store picker: the state's label. */
    val storeDescription: Int?
        get() = badgeLabelRes

    /** While a request for the store is in progress its choice cannot be changed. */
    fun isNotPossibleToSelect(): Boolean = this == UNDER_REVIEW || this == PROCESSING || this == TAKING_DOWN

    /** Background of a store that cannot be changed; null leaves the checked/unchecked one. */
    fun getViewBackgroundRes(isChecked: Boolean): Int? =
        if (isNotPossibleToSelect()) com.galvoto.global.R.drawable.bg_disable_store else null

    companion object {
        fun initWith(value: String?): ContentDspStatus? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
