/*
 * Maps campaign status strings from the API to a fixed enum and gives each constant a label
 * resource and an active flag. It also exposes a Moshi adapter that converts through value in both
 * directions.
 */
package com.galvoto.api.promote

import androidx.annotation.StringRes
import com.galvoto.api.models.SuperAdapter
import com.galvoto.translations.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class CampaignStatus(val value: String) {
    ACTIVE("ACTIVE"),
    PENDING("PENDING"),
    PROCESSING("PROCESSING"),
    SCHEDULED("SCHEDULED"),
    BLOCKED("BLOCKED"),
    STOPPED("STOPPED"),
    FINALIZED("FINALIZED"),
    UNKNOWN("UNKNOWN");

    @StringRes
    fun getTitleRes(): Int {
        return when(this) {
            ACTIVE -> R.string.lb_active
            PENDING -> R.string.lb_pending
            PROCESSING -> R.string.lb_processing
            SCHEDULED -> R.string.lb_scheduled
            BLOCKED -> R.string.lb_blocked
            STOPPED -> R.string.lb_stopped
            FINALIZED -> R.string.lb_finalized
            UNKNOWN -> R.string.lb_unknown
        }
    }

    /**
     * True only for ACTIVE, PENDING, PROCESSING and SCHEDULED.
     */
    val isActiveStatus: Boolean
        get() {
            return this != FINALIZED && this != BLOCKED && this != STOPPED && this != UNKNOWN
        }

    companion object {
        /**
         * Matching is exact and case-sensitive. "active", null or any unlisted string gives
         * UNKNOWN, and "UNKNOWN" itself reaches UNKNOWN through else.
         */
        fun initWith(campaignStatusValue: String?): CampaignStatus {
            return when(campaignStatusValue) {
                ACTIVE.value -> ACTIVE
                PENDING.value -> PENDING
                PROCESSING.value -> PROCESSING
                SCHEDULED.value -> SCHEDULED
                BLOCKED.value -> BLOCKED
                STOPPED.value -> STOPPED
                FINALIZED.value -> FINALIZED
                else -> UNKNOWN
            }
        }
    }

    class Adapter : SuperAdapter<CampaignStatus>() {

        @ToJson
        fun toJson(campaignStatus: CampaignStatus?): String? {
            return campaignStatus?.value
        }

        @FromJson
        fun fromJson(campaignStatusValue: String?): CampaignStatus {
            return initWith(campaignStatusValue)
        }
    }
}
