/*
 * Names the nine quick stats, one per counter in QuickStatsCount and in the same order.
 */
package com.galvoto.studio.overview.models

enum class QuickStatsType {
    COMMENTS,
    FREE_DOWNLOADS,
    REPOST,
    LIKES,
    PLAYS,
    FOLLOWERS,
    NEGOTIATIONS,
    NET_SALES,
    ACTIVE_CAMPAIGNS
}
