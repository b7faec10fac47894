/*
 * Maps an ExposedDashboardStatsFragment onto GlobalDashboardStats and throws a ParsingException
 * only when the fragment itself is null. initWithSafe runs that through
 * AnalyticsManager.runSafelyAndLog and returns its nullable result.
 */
package com.galvoto.studio.creation.promote.factories

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ExposedDashboardStatsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.promote.models.GlobalDashboardStats
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory

class GlobalDashboardStatsFactory {

    companion object {

        fun initWithSafe(exposedDashboardStatsFragment: ExposedDashboardStatsFragment?): GlobalDashboardStats? = AnalyticsManager.runSafelyAndLog {
            initWith(exposedDashboardStatsFragment)
        }

        fun initWith(exposedDashboardStatsFragment: ExposedDashboardStatsFragment?): GlobalDashboardStats {
            exposedDashboardStatsFragment ?: throw ParsingException.decodingException(exposedDashboardStatsFragment.toString(), "exposedDashboardStatsFragment is Null")
            // Only earnings is converted, through MoneyFactory.initWithSafe on the nested money
            // fragment. The counters are copied as they are, so a null count stays null instead of
            // becoming zero.
            return GlobalDashboardStats(
                    earnings = MoneyFactory.initWithSafe(exposedDashboardStatsFragment.earnings?.moneyAmountFragment),
                    salesConversions = exposedDashboardStatsFragment.salesConversions,
                    plays = exposedDashboardStatsFragment.plays,
                    impressions = exposedDashboardStatsFragment.impressions,
                    followersGained = exposedDashboardStatsFragment.followersGained,
                    freeDownloads = exposedDashboardStatsFragment.freeDownloads,
                    likes = exposedDashboardStatsFragment.likes,
                    campaignsCreated = exposedDashboardStatsFragment.campaignsCreated
            )
        }

    }

}
