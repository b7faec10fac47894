/*
 * Builds a stats fragment for a track review from its stats data, tagged with the TRACK object
 * type.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.api.stats.models.Filter
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment

object TrackStatsFragmentFactory : (TrackReview) -> Fragment {
    override fun invoke(review: TrackReview): Fragment {
        val data = StatsFactory.createStatsDataForTrack(review)
        // Unlike the sale-details factory, this one always returns a fragment.
        return UserStatsFragment.newInstance(data, Filter.ObjectType.TRACK)
    }
}
