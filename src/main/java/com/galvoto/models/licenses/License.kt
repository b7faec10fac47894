package com.galvoto.models.licenses

import android.os.Parcelable
import com.galvoto.api.licenses.models.LicenseAPI
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

/**
 * A licence (contract) of the legacy licences screens: its kind ([mainType] 1 regular, 2
 * exclusive; [type] the licence type value), price, files delivered, publishing shares, contract
 * terms and texts.
 */
@Parcelize
class License(
    var id: Int = -1,
    var mainType: Int = 0,
    var title: String = "",
    var isEnabled: Boolean = false,
    var isFeatured: Boolean = false,
    var hasMP3: Boolean = false,
    var mp3Version: Int? = null,
    var hasWav: Boolean = false,
    var hasTrackStems: Boolean = false,
    var defaultAmount: Double = 0.0,
    var pubPercent: Double? = null,
    var pubPercentBeats: Double? = null,
    var pubPercentOther: Double? = null,
    var pubPercentWithHook: Double? = null,
    var customID: String? = null,
    var type: String? = null,
    var isOfferOnly: Boolean? = null,
    var contract: Contract? = null,
    var description: String? = null,
    var checklist: String? = null
) : Parcelable {

    /** Title shown above the licence's price input in the selling-preference forms. */
    val inputTitle: String
        get() = title

    /** The files the licence delivers (e.g. "MP3, WAV, Stems"), for lb_including_x_license. */
    val inputFootNote: String
        get() = listOfNotNull(
            "MP3".takeIf { hasMP3 },
            "WAV".takeIf { hasWav },
            "Stems".takeIf { hasTrackStems }
        ).joinToString(", ")

    /**
     * Colours of the licence's artwork tile.
     */
    @Parcelize
    class LicenseArtwork(val bgColor: Int, val txtColor: Int) : Parcelable

    /**
     * Usage terms of a licence: counts of streams, copies, downloads, videos and radio stations,
     * whether profit performances and broadcasting are allowed, and the governing place.
     */
    @Parcelize
    class Contract(
        val numAudioStems: Int,
        val numOfCopies: Int,
        val numOfFreeDownloads: Int,
        val numOfMusicVideos: Int,
        val numOfMonetizedVideoStreams: Int,
        val numOfVideoStreams: Int,
        val hasProfit: Boolean,
        val numOfNonProfit: Int,
        val hasBroadcasting: Boolean,
        val numOfRadioStation: Int,
        val countryCode: String? = null,
        val stateOrProvince: String? = null
    ) : Parcelable {

        /**
         * Reads and writes the contract object of the licences API.
         */
        class Adapter {
            @ToJson
            fun toJson(contract: Contract): Map<String, Any?> = mapOf(
                "audio_streams" to contract.numAudioStems,
                "distribution_copies" to contract.numOfCopies,
                "free_downloads" to contract.numOfFreeDownloads,
                "music_videos" to contract.numOfMusicVideos,
                "monetized_video_streams" to contract.numOfMonetizedVideoStreams,
                "video_streams" to contract.numOfVideoStreams,
                "profit_performances" to contract.hasProfit,
                "non_profit_performances" to contract.numOfNonProfit,
                "broadcasting_rights" to contract.hasBroadcasting,
                "radio_stations" to contract.numOfRadioStation,
                "country" to contract.countryCode,
                "state" to contract.stateOrProvince
            )

            @FromJson
            fun fromJson(map: Map<String, Any?>): Contract {
                fun int(key: String) = (map[key] as? Number)?.toInt() ?: (map[key] as? String)?.toIntOrNull() ?: 0
                fun bool(key: String) = when (val value = map[key]) {
                    is Boolean -> value
                    is Number -> value.toInt() != 0
                    is String -> value == "1" || value.equals("true", ignoreCase = true)
                    else -> false
                }
                return Contract(
                    int("audio_streams"), int("distribution_copies"), int("free_downloads"), int("music_videos"),
                    int("monetized_video_streams"), int("video_streams"), bool("profit_performances"),
                    int("non_profit_performances"), bool("broadcasting_rights"), int("radio_stations"),
                    map["country"] as? String, map["state"] as? String
                )
            }
        }
    }

    companion object {
        fun initWith(licenseAPI: LicenseAPI): License = License(
            id = licenseAPI.id,
            mainType = licenseAPI.mainType,
            title = licenseAPI.title,
            isEnabled = licenseAPI.isEnabled,
            isFeatured = licenseAPI.isFeatured,
            hasMP3 = licenseAPI.hasMP3,
            mp3Version = licenseAPI.mp3Version,
            hasWav = licenseAPI.hasWav,
            hasTrackStems = licenseAPI.hasTrackStems,
            defaultAmount = licenseAPI.defaultAmount,
            pubPercent = licenseAPI.publishingPercent,
            pubPercentBeats = licenseAPI.publishingPercentBeats,
            pubPercentOther = licenseAPI.publishingPercentOther,
            pubPercentWithHook = licenseAPI.publishingPercentWithHook,
            customID = licenseAPI.customID,
            type = licenseAPI.type,
            isOfferOnly = licenseAPI.isOfferOnly
        )
    }
}
