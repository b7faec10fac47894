/*
 * Maps raw distribution status values to enum constants and gives each constant a badge state, an
 * icon and a label string resource id. initWith turns a raw value into a constant, and the other
 * methods branch on that constant. For SUCCESS, an optional DistributionRequestType can supply its
 * own badge and label in place of the defaults.
 */
package com.galvoto.studio.distribution.enums

import com.galvoto.designsystem.R
import com.galvoto.models.enums.BadgeState
import com.galvoto.type.DistributionStatusStatus

enum class DistributionStatusType(val value: String) {
    ASSET_MISSING("ASSET_MISSING"),
    FAILURE("FAILURE"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    WORKING("WORKING"),
    AWAITING("AWAITING"),
    UNKNOWN("UNKNOWN__");

    /**
     * For SUCCESS, a non-null requestType's badge state is used, otherwise POSITIVE. FAILURE and
     * NOT_AVAILABLE are NEGATIVE, and every other state, including ASSET_MISSING and UNKNOWN, is
     * NEUTRAL.
     */
    fun getBadgeStatus (requestType: DistributionRequestType? = null): BadgeState {
        return when (this) {
            SUCCESS -> {
                requestType?.let { it.getBadgeStatus() } ?: BadgeState.POSITIVE
            }
            FAILURE, NOT_AVAILABLE -> BadgeState.NEGATIVE
            else -> BadgeState.NEUTRAL
        }
    }

    fun getDistributionStatusDrawable (): Int {
        return when (this) {
            // Only the two failure-like states get the info icon; the rest share one icon from a
            // different resource module.
            FAILURE, NOT_AVAILABLE -> R.drawable.ic_info_line_24
            else -> com.galvoto.global.R.drawable.ic_more_vertical_solid_24
        }
    }

    /**
     * WORKING and PENDING share one label, and UNKNOWN falls through to the empty string resource.
     */
    fun getDistributionStatusLabel (requestType: DistributionRequestType? = null): Int {
        return when (this) {
            FAILURE -> com.galvoto.translations.R.string.lb_failed
            NOT_AVAILABLE -> com.galvoto.translations.R.string.lb_not_available
            SUCCESS -> {
                requestType?.let { it.getBadgeLabel() } ?: com.galvoto.translations.R.string.lb_success
            }
            WORKING, PENDING -> com.galvoto.translations.R.string.lb_pending
            AWAITING -> com.galvoto.translations.R.string.lb_awaiting
            ASSET_MISSING -> com.galvoto.translations.R.string.lb_asset_missing
            else -> com.galvoto.translations.R.string.empty
        }
    }

    companion object {
        /**
         * Matches rawValue exactly and case-sensitively against each constant's value, so a null
         * status or an unmatched string returns null rather than UNKNOWN.
         */
        fun initWith(status: DistributionStatusStatus?): DistributionStatusType? {
            return when (status?.rawValue) {
                ASSET_MISSING.value -> ASSET_MISSING
                FAILURE.value -> FAILURE
                NOT_AVAILABLE.value -> NOT_AVAILABLE
                PENDING.value -> PENDING
                SUCCESS.value -> SUCCESS
                WORKING.value -> WORKING
                AWAITING.value -> AWAITING
                UNKNOWN.value -> UNKNOWN
                else -> {
                    null
                }
            }
        }
    }
}
