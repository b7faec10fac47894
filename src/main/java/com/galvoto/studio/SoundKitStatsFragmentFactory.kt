/*
 * Builds a stats fragment for a sound kit review from its stats data, tagged with the SOUND_KIT
 * object type.
 */
package com.galvoto.studio

import androidx.fragment.app.Fragment
import com.galvoto.api.stats.models.Filter
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.studio.stats.StatsFactory
import com.galvoto.studio.stats.UserStatsFragment

object SoundKitStatsFragmentFactory : (SoundKitReview) -> Fragment {
    override fun invoke(review: SoundKitReview): Fragment {
        val data = StatsFactory.createStatsDataForSoundKit(review)
        // Unlike the sale-details factory, this one always returns a fragment.
        return UserStatsFragment.newInstance(data, Filter.ObjectType.SOUND_KIT)
    }
}
