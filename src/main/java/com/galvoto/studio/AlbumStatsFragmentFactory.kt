/*
 * Builds a stats fragment for an album review from its stats data, tagged with the ALBUM object
 * type.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.api.stats.models.Filter
import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment

object AlbumStatsFragmentFactory : (AlbumReview) -> Fragment {
    override fun invoke(review: AlbumReview): Fragment {
        val data = StatsFactory.createStatsDataForAlbum(review)
        // Unlike the sale-details factory, this one always returns a fragment.
        return UserStatsFragment.newInstance(data, Filter.ObjectType.ALBUM)
    }
}
