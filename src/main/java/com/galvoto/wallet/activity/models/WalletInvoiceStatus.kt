/*
 * Lists the states an invoice can be in and parses their lowercase strings. It maps each state to
 * a localised title through a Context, or to badge data for a badge view.
 */
package com.galvoto.wallet.activity.models

import android.content.Context

import com.galvoto.global.extensions.idToString
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData
import com.galvoto.models.views.BadgeTextViewData
import com.galvoto.translations.R

enum class WalletInvoiceStatus(var value: String) {
    PAID("paid"),
    POSTED("posted"),
    PAYMENT_DUE("payment_due"),
    NOT_PAID("not_paid"),
    VOIDED("voided"),
    PENDING("pending");

    companion object {
        /**
         * Only exact lowercase strings match. Null, unmatched input and "paid" itself all reach
         * PAID through else, so "PAID" in uppercase also gives PAID.
         */
        fun initWith(value: String?): WalletInvoiceStatus {
            return when (value) {
                POSTED.value -> POSTED
                PAYMENT_DUE.value -> PAYMENT_DUE
                NOT_PAID.value -> NOT_PAID
                VOIDED.value -> VOIDED
                PENDING.value -> PENDING
                else -> PAID
            }
        }
    }

    /**
     * Resolves each label through idToString with the given, possibly null, context. PENDING is
     * reached by else, so any state added later would also read as pending.
     */
    fun getTitle(context: Context?) = when (this) {
        PAID -> R.string.lb_paid.idToString(context)
        POSTED -> R.string.lb_posted.idToString(context)
        PAYMENT_DUE -> R.string.lb_payment_due.idToString(context)
        NOT_PAID -> R.string.lb_not_paid.idToString(context)
        VOIDED -> R.string.lb_voided.idToString(context)
        else -> R.string.lb_pending.idToString(context)
    }

    /**
     * Only PAID gets a positive badge and only PAYMENT_DUE a negative one. POSTED, NOT_PAID,
     * VOIDED and PENDING all show a warning badge.
     */
    fun getBadgeData(): BadgeTextViewData {
        return when (this) {
            PAID -> BadgeTextViewData(LabelData(R.string.lb_paid), BadgeState.POSITIVE)
            POSTED -> BadgeTextViewData(LabelData(R.string.lb_posted), BadgeState.WARNING)
            PAYMENT_DUE -> BadgeTextViewData(LabelData(R.string.lb_payment_due), BadgeState.NEGATIVE)
            NOT_PAID -> BadgeTextViewData(LabelData(R.string.lb_not_paid), BadgeState.WARNING)
            VOIDED -> BadgeTextViewData(LabelData(R.string.lb_voided), BadgeState.WARNING)
            else -> BadgeTextViewData(LabelData(R.string.lb_pending), BadgeState.WARNING)
        }
    }
}
