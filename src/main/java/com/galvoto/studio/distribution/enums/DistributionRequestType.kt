/*
 * Models the kind of a distribution request, parses it from DistributionStatusRequestType and
 * supplies the badge state and label that each kind shows.
 */
package com.galvoto.studio.distribution.enums

import com.galvoto.models.enums.BadgeState
import com.galvoto.translations.R
import com.galvoto.type.DistributionStatusRequestType

@Suppress("deprecation")
enum class DistributionRequestType (val value: String) {
    PUBLISH("PUBLISH"), TAKEDOWN("TAKEDOWN"), VERIFY("VERIFY");

    companion object {
        fun initWith(status: DistributionStatusRequestType?): DistributionRequestType? {
            // Matching uses the raw string, so a null status or an unknown raw value gives null.
            return when (status?.rawValue) {
                "PUBLISH" -> DistributionRequestType.PUBLISH
                "TAKEDOWN" -> DistributionRequestType.TAKEDOWN
                "VERIFY" -> DistributionRequestType.VERIFY
                else -> null
            }
        }
    }

    fun getBadgeStatus(): BadgeState {
        // VERIFY falls through to the else branch and gets a neutral badge.
        return when (this) {
            TAKEDOWN -> BadgeState.NEGATIVE
            PUBLISH -> BadgeState.POSITIVE
            else -> BadgeState.NEUTRAL
        }
    }

    fun getBadgeLabel(): Int {
        // Without an else branch, adding a kind stops compilation here until it has a label.
        return when (this) {
            TAKEDOWN -> R.string.lb_take_down
            PUBLISH -> R.string.lb_distributed
            VERIFY -> R.string.lb_success
        }
    }
}
