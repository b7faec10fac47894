/*
 * Translates an API contract deliverable into the licenses Deliverable model. The mapping is a
 * stateless when over enum values, and initWithSafe runs the same mapping inside
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.licenses.models.Deliverable
import com.galvoto.type.ContractDeliverable

class DeliverableFactory {

    companion object {

        fun initWith(deliverable: ContractDeliverable?): Deliverable {
            return when (deliverable) {
                ContractDeliverable.MP3 -> {
                    Deliverable.MP3
                }
                ContractDeliverable.STEMS -> {
                    Deliverable.STEMS
                }
                ContractDeliverable.MP3_TAGGED -> {
                    Deliverable.MP3_TAGGED
                }
                ContractDeliverable.WAV -> {
                    Deliverable.WAV
                }
                ContractDeliverable.BINARY, ContractDeliverable.ZIP -> {
                    Deliverable.BINARY
                }
                else -> {
                    Deliverable.ZIP
                }
            }
        }

        fun initWithSafe(deliverable: ContractDeliverable?): Deliverable {
            return AnalyticsManager.runSafelyAndLog {
                initWith(deliverable)
            }
        }
    }
}
