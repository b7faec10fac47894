/*
 * Lists the states a wallet activity can be in and turns a raw status string into one of them. It
 * also maps each state to a badge label and a badge state for display.
 */
package com.galvoto.wallet.activity.models

import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData
import com.galvoto.models.views.BadgeTextViewData
import com.galvoto.translations.R

enum class WalletActivityStatus(var value: String) {
    IN_PROGRESS("IN_PROGRESS"),
    SUCCESS("SUCCESS"),
    VOIDED("VOIDED"),
    FAILURE("FAILURE"),
    TIMEOUT("TIMEOUT"),
    NEEDS_ATTENTION("NEEDS_ATTENTION");

    companion object {
        /**
         * Matches the exact uppercase strings. Null, unknown or differently cased input falls to
         * SUCCESS, and so does "SUCCESS" itself: "success" gives SUCCESS, and so does "FAILED".
         */
        fun initWith(value: String?): WalletActivityStatus {
            return when (value) {
                IN_PROGRESS.value -> IN_PROGRESS
                VOIDED.value -> VOIDED
                FAILURE.value -> FAILURE
                TIMEOUT.value -> TIMEOUT
                NEEDS_ATTENTION.value -> NEEDS_ATTENTION
                else -> SUCCESS
            }
        }
    }

    /**
     * The when covers all six states with no else, so adding a state forces a new branch here.
     */
    fun getBadgeData() = when (this) {
        IN_PROGRESS -> BadgeTextViewData(LabelData(R.string.lb_in_progress), BadgeState.ACTIVE)
        SUCCESS -> BadgeTextViewData(LabelData(R.string.lb_success), BadgeState.POSITIVE)
        VOIDED -> BadgeTextViewData(LabelData(R.string.lb_voided), BadgeState.NEUTRAL)
        FAILURE -> BadgeTextViewData(LabelData(R.string.lb_failure), BadgeState.NEGATIVE)
        TIMEOUT -> BadgeTextViewData(LabelData(R.string.lb_time_out), BadgeState.NEUTRAL)
        NEEDS_ATTENTION -> BadgeTextViewData(
            LabelData(R.string.lb_needs_attention),
            BadgeState.WARNING
        )
    }
}
