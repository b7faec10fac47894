/*
 * Builds a Stats model from an activities fragment plus optional social and inventory stats
 * fragments. initWith throws ParsingException when the activities fragment is missing.
 * initWithSafe wraps the same call in AnalyticsManager.runSafelyAndLog and returns a nullable
 * Stats.
 */
package com.galvoto.studio.creation.models.factories.social

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.ActivitiesFragment
import com.galvoto.fragment.ProfileInventoryStatsFragment
import com.galvoto.fragment.ProfileSocialStatsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.Stats

class StatsFactory {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(
            activitiesFragment: ActivitiesFragment?,
            profileSocialStats: ProfileSocialStatsFragment? = null,
            profileInventoryStatsFragment: ProfileInventoryStatsFragment? = null
        ): Stats {
            // Throwing here smart-casts activitiesFragment to non-null for the reads below. In
            // this branch its toString is the string null.
            activitiesFragment ?: throw ParsingException.decodingException(
                activitiesFragment.toString(),
                "activitiesFragment is Null"
            )
            // Likes, reposts, comments, plays and followers all come from the activities fragment.
            // Tracks and following fall back to 0 when their optional fragment or field is null.
            return Stats(
                likes = activitiesFragment.like.toInt(),
                reposts = activitiesFragment.rePost.toInt(),
                comments = activitiesFragment.comment.toInt(),
                tracks = profileInventoryStatsFragment?.tracks?.toInt() ?: 0,
                plays = activitiesFragment.play.toInt(),
                followers = activitiesFragment.follow.toInt(),
                following = profileSocialStats?.following?.toInt() ?: 0
            )
        }
        fun initWithSafe(
            activities: ActivitiesFragment?,
            profileSocialStats: ProfileSocialStatsFragment? = null,
            profileInventoryStatsFragment: ProfileInventoryStatsFragment? = null
        ): Stats? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(activities, profileSocialStats, profileInventoryStatsFragment)
            }
        }
    }

}
