/*
 * Sends the impact report events for opened, story viewed, closed and story shared through
 * AnalyticsManager.logEvent. Each event is therefore dropped when the user has not given
 * performance consent.
 */
package com.galvoto.analytics

import android.os.Bundle

/**
 * Events of the yearly impact report.
 */
object ImpactAnalyticsManager {

    enum class ImpactShareToType(val value: String) {
        INSTAGRAM("instagram"),
        FACEBOOK("facebook"),
        LOCAL("local")
    }

    fun logOpenedImpactReport() = AnalyticsManager.logEvent("impact_report_opened")

    fun logViewedImpactStory(section: String) =
        AnalyticsManager.logEvent("impact_story_viewed", Bundle().apply { putString("section", section) })

    fun logClosedImpactReport(section: String) =
        AnalyticsManager.logEvent("impact_report_closed", Bundle().apply { putString("section", section) })

    fun logSharedImpactStory(section: String, shareTo: String?) =
        AnalyticsManager.logEvent("impact_story_shared", Bundle().apply {
            putString("section", section)
            // A null shareTo is reported as the value of ImpactShareToType.LOCAL. For example,
            // shareTo = null with section "intro" gives section=intro and share_to=local.
            putString("share_to", shareTo ?: ImpactShareToType.LOCAL.value)
        })
}
