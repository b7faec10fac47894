/*
 * Builds a QuickStatsCount from a dashboard quick-stats fragment by reading each metric's overview
 * amount.
 */
package com.galvoto.studio.creation.dashboard.factories

import com.galvoto.fragment.ExposedDashboardQuickStatsFragment
import com.galvoto.studio.overview.models.QuickStatsCount

class QuickStatsCountFactory {

    companion object {

        fun initWith(statsFragment: ExposedDashboardQuickStatsFragment?): QuickStatsCount {

            // Safe calls make a null fragment, metric or overview give a null field instead of
            // failing; netSales also uses a safe cast, so a non-Double amount becomes null.
            return QuickStatsCount(
                comments = statsFragment?.comments?.overview?.amount,
                freeDownloads = statsFragment?.freeDownloads?.overview?.amount,
                reposts = statsFragment?.reposts?.overview?.amount,
                likes = statsFragment?.likes?.overview?.amount,
                plays = statsFragment?.plays?.overview?.amount,
                followers = statsFragment?.followers?.overview?.amount,
                negotiations = statsFragment?.negotiations?.overview?.amount,
                netSales = statsFragment?.sales?.overview?.amount as? Double,
                activeCampaigns = statsFragment?.activeCampaigns?.overview?.amount
            )
        }

    }
}
