/*
 * Maps the campaign type strings used in JSON to enum constants and back, and supplies each
 * constant's label string resource.
 */
package com.galvoto.api.promote.models

import androidx.annotation.StringRes
import com.galvoto.api.models.SuperAdapter
import com.galvoto.translations.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class CampaignType(val value: String) {
    TRACK("TRACK"),
    ALBUM("ALBUM"),
    PROFILE("PROFILE");

    companion object {
        /**
         * Matches exactly and case-sensitively: "TRACK" gives TRACK, while "track", an unknown
         * string or null gives null.
         */
        fun initWith(value: String?): CampaignType? {
            return when (value) {
                TRACK.value -> TRACK
                PROFILE.value -> PROFILE
                ALBUM.value -> ALBUM
                else -> null
            }
        }
    }

    @get:StringRes
    val titleRes: Int
        get() = when (this) {
            TRACK -> R.string.lb_track
            PROFILE -> R.string.lb_profile
            ALBUM -> R.string.lb_album
        }

    /**
     * Writes the constant's value and reads strings through initWith, so unknown types decode to
     * null instead of failing.
     */
    class Adapter : SuperAdapter<CampaignType>() {
        @ToJson
        fun toJson(campaignType: CampaignType): String {
            return campaignType.value
        }

        @FromJson
        fun fromJson(campaignTypeString: String): CampaignType? {
            return CampaignType.initWith(campaignTypeString)
        }
    }
}
