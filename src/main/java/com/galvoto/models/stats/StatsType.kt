package com.galvoto.models.stats

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.translations.R
import com.galvoto.designsystem.R as DesignSystemR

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
    ACTIVE_CAMPAIGNS;

    /**
     * The activity behind the stat (the user's activity list and histogram are fetched by it);
     * sales, negotiations and campaigns have none.
     */
    val activityType: ActivityType?
        get() = when (this) {
            PLAYS -> ActivityType.PLAYED
            LIKES -> ActivityType.LIKED
            REPOST -> ActivityType.RE_POSTED
            COMMENTS -> ActivityType.POSTED
            FOLLOW -> ActivityType.FOLLOWED
            FREE_DOWNLOAD -> ActivityType.FREE_DOWNLOAD
            NET_SALES, NEGOTIATIONS, ACTIVE_CAMPAIGNS -> null
        }

    /** Only stats with an activity have a histogram (their row expands into a chart card). */
    fun hasHistogramStats(): Boolean = activityType != null

    @StringRes
    fun getStatsTypeLabel(): Int = when (this) {
        PLAYS -> R.string.lb_plays
        LIKES -> R.string.lb_likes
        REPOST -> R.string.lb_reposts
        COMMENTS -> R.string.lb_comments
        FOLLOW -> R.string.lb_follows
        FREE_DOWNLOAD -> R.string.lb_free_downloads
        NET_SALES -> R.string.lb_net_sales
        NEGOTIATIONS -> R.string.lb_negotiations
        ACTIVE_CAMPAIGNS -> R.string.lb_promote_campaigns
    }

    /** Icon of the stat's row. */
    @get:DrawableRes
    val statsItemIcon: Int
        get() = when (this) {
            PLAYS -> DesignSystemR.drawable.ic_player_play_solid_24
            LIKES -> DesignSystemR.drawable.ic_heart_solid_24
            REPOST -> DesignSystemR.drawable.ic_repost_line_24
            COMMENTS -> DesignSystemR.drawable.ic_message_square_line_24
            FOLLOW -> DesignSystemR.drawable.ic_users_01_solid_24
            FREE_DOWNLOAD -> DesignSystemR.drawable.ic_download_01_line_24
            NET_SALES -> DesignSystemR.drawable.ic_dollar_circle_line_24
            NEGOTIATIONS -> DesignSystemR.drawable.ic_tag_price_line_24
            ACTIVE_CAMPAIGNS -> DesignSystemR.drawable.ic_megaphone_solid_24
        }

    @DrawableRes
    fun getStatsTypeIcon(): Int = statsItemIcon
}
