package com.galvoto.models.licenses

import android.content.Context
import android.os.Parcelable
import com.galvoto.api.albums.models.AlbumFormAPI
import com.galvoto.api.licenses.models.LicenseAPI
import com.galvoto.api.models.LicensesAPI
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.extensions.toMoneyFormat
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
    var checklist: String? = null,
    var defaultAmountAlbum: Double? = null,
    var minOfferPrice: Double? = null
) : Parcelable, Identifiable {

    override val identifier: Int
        get() = id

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
     * The licence's row subtitle: "offer only" or its price, then the files it delivers, joined by
     * bullets.
     */
    fun getSubtitle(context: Context?): String = listOf(
        if (isOfferOnly == true) com.galvoto.translations.R.string.lb_offer_only.idToString(context) else defaultAmount.toMoneyFormat(),
        inputFootNote
    ).filter { it.isNotEmpty() }.joinToString(" \u2022 ")

    /** The licence as the REST selling-preferences body sends it (the reverse of initWith(LicenseAPI)). */
    fun toLicenceAPI(): LicenseAPI = LicenseAPI(
        id = id,
        mainType = mainType,
        title = title,
        isEnabled = isEnabled,
        isFeatured = isFeatured,
        hasMP3 = hasMP3,
        mp3Version = mp3Version,
        hasWav = hasWav,
        hasTrackStems = hasTrackStems,
        defaultAmount = defaultAmount,
        publishingPercent = pubPercent,
        publishingPercentBeats = pubPercentBeats,
        publishingPercentOther = pubPercentOther,
        publishingPercentWithHook = pubPercentWithHook,
        customID = customID,
        type = type,
        isOfferOnly = isOfferOnly
    )

    /**
     * Colours of the licence's artwork tile.
     */
    @Parcelize
    class LicenseArtwork(val bgColor: Int, val txtColor: Int) : Parcelable

    /**
     * Usage terms of a licence: counts of streams, copies, downloads, videos and radio stations
     * (a number or "Unlimited", as the licence form edits them), whether profit performances and
     * broadcasting are allowed, and the governing place.
     */
    @Parcelize
    class Contract(
        val numAudioStems: String,
        val numOfCopies: String,
        val numOfFreeDownloads: String,
        val numOfMusicVideos: String,
        val numOfMonetizedVideoStreams: String,
        val numOfVideoStreams: String,
        val hasProfit: Boolean,
        val numOfNonProfit: String,
        val hasBroadcasting: Boolean,
        val numOfRadioStation: String,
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
                fun int(key: String) = when (val value = map[key]) {
                    is Number -> value.toLong().toString()
                    is String -> value
                    else -> "0"
                }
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

        /** A licence as a REST album form lists it: its id, price, title and licence type. */
        fun initWith(license: AlbumFormAPI.LicenseAPI): License = License(
            id = license.licenseId?.toIntOrNull() ?: -1,
            title = license.title,
            defaultAmount = license.amount ?: 0.0,
            type = license.licenseType
        )

        /** A licence as a REST track, album or sound kit lists it. */
        fun initWith(license: LicensesAPI.License): License = License(
            id = license.id,
            mainType = license.type ?: 0,
            title = license.name,
            hasMP3 = license.fileTypes?.hasMP3 ?: false,
            hasWav = license.fileTypes?.hasWav ?: false,
            hasTrackStems = license.fileTypes?.hasTrackStems ?: false,
            defaultAmount = license.price?.toDoubleOrNull() ?: 0.0,
            pubPercent = license.publishingPercent,
            pubPercentBeats = license.publishingPercentBeats,
            pubPercentOther = license.publishingPercentOther,
            pubPercentWithHook = license.publishingPercentWithHook,
            minOfferPrice = license.minOffer
        )
    }
}
