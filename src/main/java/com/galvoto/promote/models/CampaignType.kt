/*
 * Lists the four kinds of promotable content and maps each one to its label and placeholder
 * resources, analytics value and image shape. It also acts as a MatchFilter that yields the query
 * pair entityType and a per-type value. It is Parcelable by constant name. Every mapping is an
 * exhaustive when expression, so a new constant will not compile until each branch list covers it.
 */
package com.galvoto.promote.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.MatchFilter
import com.galvoto.translations.R

enum class CampaignType : Parcelable, MatchFilter {

    TRACK,
    ALBUM,
    SOUND_KIT,
    PROFILE;

    val labelRes get() = when (this) {
        TRACK -> R.string.lb_tracks
        ALBUM -> R.string.lb_albums
        SOUND_KIT -> R.string.lb_sound_kits
        PROFILE -> R.string.lb_profile
    }

    val singularLabelRes get() = when (this) {
        TRACK -> R.string.lb_track
        ALBUM -> R.string.lb_album
        SOUND_KIT -> R.string.lb_sound_kit
        PROFILE -> R.string.lb_profile
    }

    /**
     * Matches singularLabelRes except for PROFILE, which uses lb_my_profile in place of
     * lb_profile.
     */
    @get:StringRes
    val formLabelRes
        get() = when (this) {
            TRACK -> R.string.lb_track
            ALBUM -> R.string.lb_album
            SOUND_KIT -> R.string.lb_sound_kit
            PROFILE -> R.string.lb_my_profile
        }

    @DrawableRes
    fun getItemPlaceholderRes() =
        when (this) {
            TRACK -> com.galvoto.global.R.drawable.ic_placeholder_track_88
            ALBUM -> com.galvoto.global.R.drawable.ic_placeholder_album_88
            SOUND_KIT -> com.galvoto.global.R.drawable.ic_placeholder_soundkit_88
            PROFILE -> com.galvoto.global.R.drawable.ic_placeholder_user_88
        }

    @DrawableRes
    fun getPlaceholderIconRes(): Int? =
        when (this) {
            TRACK -> com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
            ALBUM -> com.galvoto.designsystem.R.drawable.ic_disk_02_line_24
            SOUND_KIT -> com.galvoto.designsystem.R.drawable.ic_sound_kit_line_24
            PROFILE -> com.galvoto.designsystem.R.drawable.ic_user_circle_line_24
        }

    @StringRes
    fun getPlaceholderEmptyRes() =
        when (this) {
            TRACK -> R.string.lb_no_tracks_match_your_search
            ALBUM -> R.string.lb_no_albums_match_your_search
            SOUND_KIT -> R.string.lb_no_sound_kits_match_your_search
            PROFILE -> R.string.lb_no_tracks_match_your_search
        }

    /**
     * Resolves the chosen description resource to text through idToString, using the given
     * nullable context.
     */
    fun getCustomAudienceRes(context: Context?) =
        when (this) {
            TRACK -> R.string.txt_create_custom_audience_track_description.idToString(context)
            ALBUM -> R.string.txt_create_custom_audience_album_description.idToString(context)
            SOUND_KIT -> R.string.txt_create_custom_audience_sound_kit_description.idToString(context)
            PROFILE -> R.string.txt_create_custom_audience_profile_description.idToString(context)
        }

    fun getAnalyticsType() =
        when (this) {
            TRACK -> AnalyticsManager.ContentDetails.TRACK.value
            ALBUM -> AnalyticsManager.ContentDetails.ALBUM.value
            SOUND_KIT -> AnalyticsManager.ContentDetails.SOUND_KIT.value
            PROFILE -> AnalyticsManager.ContentDetails.PROFILE.value
        }

    /**
     * SOUND_KIT is sent as "SOUNDKIT", with no underscore; every other constant passes its own
     * name, so TRACK gives "TRACK".
     */
    private fun getQueryCampaignName(): String {
        return when (this) {
            SOUND_KIT -> "SOUNDKIT"
            else -> this.name
        }
    }

    fun getLabel(context: Context) = labelRes.idToString(context)

    /**
     * Only PROFILE images are drawn as circles; TRACK, ALBUM and SOUND_KIT are square.
     */
    fun getFormat() = if (this == PROFILE) ImageFormat.CIRCLE else ImageFormat.SQUARE

    override fun describeContents(): Int = 0

    /**
     * Every constant shares this one filter key; only queryValue differs between them.
     */
    override val queryName: String get() = "entityType"

    override val queryValue get() = getQueryCampaignName()

    /**
     * Matches only the same constant; any other object, including the string "TRACK", gives false.
     */
    override fun filter(constraint: Any): Boolean = constraint == this

    /**
     * Writes only the constant's name, which createFromParcel reads back with valueOf, so the
     * written name must match a current constant.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * The companion is named CREATOR so that the static field holding it has the name Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<CampaignType> {
        /**
         * A null string fails requireNotNull, and a name with no matching constant makes valueOf
         * throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(requireNotNull(parcel.readString()))

        override fun newArray(size: Int): Array<CampaignType?> = arrayOfNulls(size)
    }
}
