/*
 * Maps a stats category to the activity type used by the stats API: LIKES, COMMENTS,
 * FREE_DOWNLOAD, FOLLOW, PLAYS and REPOST each get one, and every other category yields null.
 */
package com.galvoto.studio.overview.stats.extensions

import com.galvoto.api.stats.models.ActivityTypeAPI
import com.galvoto.models.stats.StatsType

fun StatsType.getActivityTypeAPI(): ActivityTypeAPI? {
    return when (this) {
        StatsType.LIKES -> ActivityTypeAPI.LIKED
        StatsType.COMMENTS -> ActivityTypeAPI.POSTED
        StatsType.FREE_DOWNLOAD -> ActivityTypeAPI.FREE_DOWNLOAD
        StatsType.FOLLOW -> ActivityTypeAPI.FOLLOWED
        StatsType.PLAYS -> ActivityTypeAPI.PLAYED
        StatsType.REPOST -> ActivityTypeAPI.RE_POSTED
        else -> null
    }
}
