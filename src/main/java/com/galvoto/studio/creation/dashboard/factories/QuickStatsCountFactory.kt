package com.galvoto.studio.creation.dashboard.factories

import com.galvoto.fragment.ExposedDashboardQuickStatsFragment
import com.galvoto.studio.overview.models.QuickStatsCount

class QuickStatsCountFactory {

    companion object {

        /**
         * A null fragment or any missing link in a chain gives a null count for that field rather
         * than an exception.
         */
        fun initWith(statsFragment: ExposedDashboardQuickStatsFragment?): QuickStatsCount {

            // Sales uses a safe cast, so an amount that isn't a Double becomes null instead of
            // throwing ClassCastException.
            return QuickStatsCount(
                commentsAmount = statsFragment?.comments?.overview?.amount,
                freeDownloadsAmount = statsFragment?.freeDownloads?.overview?.amount,
                repostsAmount = statsFragment?.reposts?.overview?.amount,
                likesAmount = statsFragment?.likes?.overview?.amount,
                playsAmount = statsFragment?.plays?.overview?.amount,
                followersAmount = statsFragment?.followers?.overview?.amount,
                negotiationsAmount = statsFragment?.negotiations?.overview?.amount,
                salesAmount = statsFragment?.sales?.overview?.amount as? Double,
                activeCampaignsAmount = statsFragment?.activeCampaigns?.overview?.amount
            )
        }

    }
}
