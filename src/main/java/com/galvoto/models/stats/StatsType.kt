package com.galvoto.models.stats

/**
 * Statistics the stats screens chart.
 */
enum class StatsType {
    PLAYS,
    LIKES,
    REPOST,
    COMMENTS,
    FOLLOW,
    FREE_DOWNLOAD,
    NET_SALES,
    NEGOTIATIONS,
    ACTIVE_CAMPAIGNS
}
