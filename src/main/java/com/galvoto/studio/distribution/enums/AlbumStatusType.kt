/*
 * Models the status of a distributed album and converts it between raw strings, the AlbumStatus
 * type, translated label resources and badge states. Each constant maps to one label. The
 * companion parses both a raw string and a label id back into a constant, so a label chosen from
 * filters can be turned back into a status. The store and menu checks decide which actions a
 * status allows, and the menu check also reads the current user's subscription.
 */
package com.galvoto.studio.distribution.enums

import com.galvoto.models.enums.BadgeState
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.translations.R
import com.galvoto.type.AlbumStatus

@Suppress("deprecation")
enum class AlbumStatusType(val value: String) {

    ANY("ANY"),
    ARCHIVED("ARCHIVED"),
    DECLINED("DECLINED"),
    DISTRIBUTED("DISTRIBUTED"),
    DOWN("DOWN"),
    DRAFT("DRAFT"),
    ERROR("ERROR"),
    PROCESSING("PROCESSING"),
    /**
     * The raw value differs from the constant name, so initWith(String) accepts "PROCESSING_DOWN"
     * and returns null for "PROCESSING_TAKEDOWN".
     */
    PROCESSING_TAKEDOWN("PROCESSING_DOWN"),
    PUBLISHED("PUBLISHED"),
    UNDER_REVIEW("UNDER_REVIEW"),
    UNPAID("UNPAID"),
    UNKNOWN("UNKNOWN__");

    val albumStatus: AlbumStatus
        get() {
        // This when has no else branch, so adding a constant stops compilation here and in the
        // other mappings until the new constant is handled.
        return when (this) {
            ANY -> { AlbumStatus.ANY }
            ARCHIVED -> { AlbumStatus.ARCHIVED }
            DECLINED -> { AlbumStatus.DECLINED }
            DISTRIBUTED -> { AlbumStatus.DISTRIBUTED }
            DOWN -> { AlbumStatus.DOWN }
            DRAFT -> { AlbumStatus.DRAFT }
            ERROR -> { AlbumStatus.ERROR }
            PUBLISHED -> { AlbumStatus.PUBLISHED }
            PROCESSING -> { AlbumStatus.PROCESSING }
            PROCESSING_TAKEDOWN -> { AlbumStatus.PROCESSING_DOWN }
            UNDER_REVIEW -> { AlbumStatus.UNDER_REVIEW }
            UNPAID -> { AlbumStatus.UNPAID }
            UNKNOWN -> { AlbumStatus.UNKNOWN__ }
        }
    }

    val statusLabel: Int
        get() {
        return when (this) {
            ANY -> { R.string.lb_all }
            ARCHIVED -> { R.string.lb_archived }
            DECLINED -> { R.string.lb_declined }
            DISTRIBUTED -> { R.string.lb_distributed }
            DOWN -> { R.string.lb_down }
            DRAFT -> { R.string.lb_draft }
            ERROR -> { R.string.lb_error }
            PUBLISHED -> { R.string.lb_published }
            PROCESSING -> { R.string.lb_processing }
            PROCESSING_TAKEDOWN -> { R.string.lb_processing_takedown }
            UNDER_REVIEW -> { R.string.lb_under_review }
            // UNKNOWN and UNPAID share the empty label, so initWith(Int) turns that label back
            // into UNKNOWN, never UNPAID.
            UNKNOWN -> { R.string.empty }
            UNPAID -> { R.string.empty }
        }
    }

    fun isPossibleToManageStore(): Boolean {
        return when (this) {
            DISTRIBUTED, PUBLISHED, PROCESSING -> { true }
            ANY, ARCHIVED, DECLINED, DOWN, DRAFT, ERROR, PROCESSING_TAKEDOWN, UNDER_REVIEW, UNKNOWN, UNPAID -> { false }
        }
    }

    fun isMenuMoreOptionsDetailsToShow(): Boolean {
        return when (this) {
            // For these three statuses the menu shows only when the current MainUser has a
            // distribution subscription.
            DECLINED, DRAFT, ERROR -> MainUser.getInstance().hasDistributionSubscription()
            ANY, ARCHIVED, DOWN, PROCESSING_TAKEDOWN, UNDER_REVIEW, UNPAID, UNKNOWN -> false
            DISTRIBUTED, PUBLISHED, PROCESSING -> true
        }
    }

    val badgeState: BadgeState
        get() {
        return when (this) {
            DECLINED, ERROR -> BadgeState.NEGATIVE
            DISTRIBUTED, PUBLISHED -> BadgeState.POSITIVE
            ANY, ARCHIVED, DOWN, DRAFT, PROCESSING, PROCESSING_TAKEDOWN, UNDER_REVIEW, UNKNOWN, UNPAID -> BadgeState.NEUTRAL
        }
    }

    companion object {
        /**
         * Matching uses value, not name; a null or unrecognised string gives null.
         */
        fun initWith(status: String?): AlbumStatusType? {
            return when (status) {
                DISTRIBUTED.value -> { DISTRIBUTED }
                DRAFT.value -> { DRAFT }
                PROCESSING.value -> { PROCESSING }
                UNDER_REVIEW.value -> { UNDER_REVIEW }
                PUBLISHED.value -> { PUBLISHED }
                DOWN.value -> { DOWN }
                PROCESSING_TAKEDOWN.value -> { PROCESSING_TAKEDOWN }
                ERROR.value -> { ERROR }
                DECLINED.value -> { DECLINED }
                ARCHIVED.value -> { ARCHIVED }
                UNPAID.value -> { UNPAID }
                ANY.value -> { ANY }
                UNKNOWN.value -> { UNKNOWN }
                else -> null
            }
        }

        /**
         * Any id not listed, including null and the empty label, falls back to UNKNOWN instead of
         * null.
         */
        fun initWith(status: Int?): AlbumStatusType {
            return when (status) {
                R.string.lb_draft -> { DRAFT }
                R.string.lb_processing -> { PROCESSING }
                R.string.lb_under_review -> { UNDER_REVIEW }
                R.string.lb_published -> { PUBLISHED }
                R.string.lb_down -> { DOWN }
                R.string.lb_processing_takedown -> { PROCESSING_TAKEDOWN }
                R.string.lb_error -> { ERROR }
                R.string.lb_declined -> { DECLINED }
                R.string.lb_distributed -> { DISTRIBUTED }
                R.string.lb_archived -> { ARCHIVED }
                R.string.lb_all -> { ANY }
                else -> { UNKNOWN }
            }
        }

        val filters: List<Int>
            get() {
            // Ten statuses in display order; DOWN, UNKNOWN and UNPAID are left out, so none of
            // them appears as a filter label.
            return listOf(ANY, ARCHIVED, DECLINED, DISTRIBUTED, DRAFT, ERROR, PROCESSING, PROCESSING_TAKEDOWN, PUBLISHED, UNDER_REVIEW).map { album ->
                album.statusLabel
            }
        }

    }

}
