/*
 * Lists the kinds of promotion statistic. It maps each kind to a label string and an icon drawable
 * through exhaustive when expressions, so a new constant does not compile until both mappings
 * cover it. Parceling writes only the constant's name and reads it back with valueOf.
 */
package com.galvoto.promote.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.translations.R
import com.galvoto.designsystem.R as DesignSystemR

enum class PromoteStatsType : Parcelable {
    PLAYS,
    IMPRESSIONS,
    FREE_DOWNLOAD,
    FOLLOWERS_GAINED,
    SALES_CONVERSIONS,
    LIKES,
    EARNING,
    CAMPAIGNS_CREATED,
    REPOSTS,
    RECORDINGS,
    FOLLOWS,
    SUBSCRIBERS;

    @StringRes
    fun getStatsTypeLabel(): Int = when (this) {
        PLAYS -> R.string.lb_plays
        IMPRESSIONS -> R.string.lb_impressions
        FREE_DOWNLOAD -> R.string.lb_free_downloads
        // FOLLOWERS_GAINED and FOLLOWS share this label and, below, the same icon, so on screen
        // they look identical.
        FOLLOWERS_GAINED -> R.string.lb_follows
        SALES_CONVERSIONS -> R.string.lb_sales_conversions
        LIKES -> R.string.lb_likes
        EARNING -> R.string.lb_earnings
        CAMPAIGNS_CREATED -> R.string.lb_campaigns_created
        REPOSTS -> R.string.lb_reposts
        RECORDINGS -> R.string.lb_recordings
        FOLLOWS -> R.string.lb_follows
        SUBSCRIBERS -> R.string.lb_subscribers
    }

    @DrawableRes
    fun getStatsTypeIcon(): Int = when (this) {
        PLAYS -> DesignSystemR.drawable.ic_player_play_solid_24
        IMPRESSIONS -> DesignSystemR.drawable.ic_eye_visible_01_solid_24
        FREE_DOWNLOAD -> DesignSystemR.drawable.ic_download_01_line_24
        FOLLOWERS_GAINED -> DesignSystemR.drawable.ic_users_01_solid_24
        SALES_CONVERSIONS -> DesignSystemR.drawable.ic_cart_01_solid_24
        LIKES -> DesignSystemR.drawable.ic_heart_solid_24
        EARNING -> DesignSystemR.drawable.ic_dollar_circle_line_24
        CAMPAIGNS_CREATED -> DesignSystemR.drawable.ic_megaphone_solid_24
        REPOSTS -> DesignSystemR.drawable.ic_repost_line_24
        RECORDINGS -> DesignSystemR.drawable.ic_mic_01_solid_24
        FOLLOWS -> DesignSystemR.drawable.ic_users_01_solid_24
        SUBSCRIBERS -> DesignSystemR.drawable.ic_bell_01_solid_24
    }

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, so the reading side must have a constant with exactly that name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)

    companion object CREATOR : Parcelable.Creator<PromoteStatsType> {
        // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if the
        // string read is null.
        override fun createFromParcel(parcel: Parcel): PromoteStatsType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<PromoteStatsType?> {
            return arrayOfNulls(size)
        }
    }
}
