/*
 * Models a publishing track's status: each constant carries the string the server uses, and the
 * methods turn a constant into its badge tone, icon and label string resource for display.
 * initWith parses a raw server string into a constant. getFilters lists label resources for a
 * status filter, and getStatus maps a chosen label back to the request-side PublishingStatus, so
 * the label ids are the link between the filter UI and the query.
 */
package com.galvoto.publishing.models

import com.galvoto.designsystem.R
import com.galvoto.models.auth.FeatureStatus
import com.galvoto.models.enums.BadgeState
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.type.PublishingStatus

enum class PublishingTracksStatusType(val value: String) {
    DRAFT("DRAFT"),
    UNDER_REVIEW("UNDER_REVIEW"),
    /**
     * QUEUED's value differs from its name, so initWith must be given "DEAL_UNDER_REVIEW" to yield
     * QUEUED, and getStatus maps it to PublishingStatus.DEAL_UNDER_REVIEW.
     */
    QUEUED("DEAL_UNDER_REVIEW"),
    PROCESSING("PROCESSING"),
    REJECTED("REJECTED"),
    PUBLISHED("PUBLISHED"),
    TERMINATED("TERMINATED"),
    TERMINATED_PROCESSING("TERMINATED_PROCESSING"),
    TERMINATED_REJECTED("TERMINATED_REJECTED"),
    ARCHIVED("ARCHIVED");

    fun getBadgeState(): BadgeState {
        // The when lists every constant with no else, so adding a constant fails to compile until
        // each of these mappings handles it.
        return when (this) {
            REJECTED,
            TERMINATED,
            TERMINATED_PROCESSING,
            TERMINATED_REJECTED -> BadgeState.NEGATIVE
            PUBLISHED -> BadgeState.POSITIVE
            DRAFT,
            ARCHIVED -> BadgeState.NEUTRAL
            QUEUED,
            UNDER_REVIEW,
            PROCESSING -> BadgeState.WARNING
        }
    }

    fun getBadgeDrawable(): Int {
        return when (this) {
            REJECTED,
            TERMINATED,
            TERMINATED_PROCESSING,
            TERMINATED_REJECTED -> R.drawable.ic_close_x_line_24
            PUBLISHED -> R.drawable.ic_check_line_24
            DRAFT -> R.drawable.ic_edit_02_solid_24
            ARCHIVED -> R.drawable.ic_archive_solid_24
            QUEUED,
            UNDER_REVIEW,
            PROCESSING -> R.drawable.ic_repost_line_24
        }
    }

    fun getStatusLabel(): Int {
        // The three terminated constants share one label, so a label alone cannot tell them apart.
        return when (this) {
            REJECTED -> com.galvoto.translations.R.string.lb_rejected
            TERMINATED,
            TERMINATED_PROCESSING,
            TERMINATED_REJECTED -> com.galvoto.translations.R.string.lb_terminated
            PUBLISHED -> com.galvoto.translations.R.string.lb_published
            DRAFT -> com.galvoto.translations.R.string.lb_draft
            QUEUED -> com.galvoto.translations.R.string.lb_queued
            UNDER_REVIEW -> com.galvoto.translations.R.string.lb_under_review
            PROCESSING -> com.galvoto.translations.R.string.lb_processing
            ARCHIVED -> com.galvoto.translations.R.string.lb_archived
        }
    }

    /**
     * Shown for drafts, and for rejected tracks unless the user's publishing feature is terminated
     */
    fun isMenuMoreOptionsDetailsToShow(): Boolean {
        return when (this) {
            // If the main user, its user or its feature is missing, the left side is null, which
            // is unequal to TERMINATED, so the menu is shown.
            REJECTED -> PublishingWrapper.getMainUser()?.user?.feature?.publishing != FeatureStatus.TERMINATED
            PUBLISHED,
            ARCHIVED,
            QUEUED,
            TERMINATED,
            TERMINATED_PROCESSING,
            TERMINATED_REJECTED,
            PROCESSING,
            UNDER_REVIEW -> false
            else -> true
        }
    }

    companion object {
        fun initWith(statusValue: String?): PublishingTracksStatusType? {
            // Matching is exact and case-sensitive, and null or any unknown string returns null.
            return when (statusValue) {
                ARCHIVED.value -> ARCHIVED
                DRAFT.value -> DRAFT
                PROCESSING.value -> PROCESSING
                PUBLISHED.value -> PUBLISHED
                UNDER_REVIEW.value -> UNDER_REVIEW
                QUEUED.value -> QUEUED
                REJECTED.value -> REJECTED
                TERMINATED.value -> TERMINATED
                TERMINATED_PROCESSING.value -> TERMINATED_PROCESSING
                TERMINATED_REJECTED.value -> TERMINATED_REJECTED
                else -> null
            }
        }

        fun getFilters(): List<Int> {
            // Terminated states are left out, and the filter receives these seven labels in
            // exactly this order.
            return listOf(
                ARCHIVED,
                REJECTED,
                DRAFT,
                PUBLISHED,
                QUEUED,
                UNDER_REVIEW,
                PROCESSING).map {
                    it.getStatusLabel()
            }
        }

        fun getStatus(label: Int): PublishingStatus? {
            // Branches are checked top to bottom against resource ids, so a terminated label
            // resolves to PublishingStatus.TERMINATED, the first branch it matches, and an id that
            // is none of these labels returns null.
            return when (label) {
                ARCHIVED.getStatusLabel() -> PublishingStatus.ARCHIVED
                DRAFT.getStatusLabel() -> PublishingStatus.DRAFT
                PUBLISHED.getStatusLabel() -> PublishingStatus.PUBLISHED
                PROCESSING.getStatusLabel() -> PublishingStatus.PROCESSING
                UNDER_REVIEW.getStatusLabel() -> PublishingStatus.UNDER_REVIEW
                QUEUED.getStatusLabel() -> PublishingStatus.DEAL_UNDER_REVIEW
                REJECTED.getStatusLabel() -> PublishingStatus.REJECTED
                TERMINATED.getStatusLabel() -> PublishingStatus.TERMINATED
                TERMINATED_PROCESSING.getStatusLabel() -> PublishingStatus.TERMINATED_PROCESSING
                TERMINATED_REJECTED.getStatusLabel() -> PublishingStatus.TERMINATED_REJECTED
                else -> null
            }
        }
    }
}
