/*
 * Describes one license as the API returns it, mapping snake_case JSON keys onto Kotlin properties
 * through Moshi @Json names. Instances arrive grouped in the exclusive and nonexclusive lists of
 * GetLicensesResponseAPI. The publishing percent fields and the mp3 version are nullable, so an
 * absent value stays distinct from zero.
 */
package com.galvoto.api.licenses.models

import com.squareup.moshi.Json

/**
 * When an argument is omitted at construction, the defaults are id -1, mainType 0, an empty title
 * and false for the non-null flags.
 */
@Deprecated("Use ContractsRequestsApollo after migration is complete")
class LicenseAPI(
    @Json(name = "ID")
    val id: Int = -1,
    @Json(name = "main_type")
    val mainType: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "is_enabled")
    val isEnabled: Boolean = false,
    @Json(name = "is_featured")
    val isFeatured: Boolean = false,
    @Json(name = "mp3_included")
    val hasMP3: Boolean = false,
    @Json(name = "mp3_included_version")
    val mp3Version: Int? = null,
    @Json(name = "wav_included")
    val hasWav: Boolean = false,
    @Json(name = "trackstems_included")
    val hasTrackStems: Boolean = false,
    @Json(name = "default_amount")
    val defaultAmount: Double = 0.0,
    @Json(name = "publishing_percent")
    val publishingPercent: Double? = null,
    @Json(name = "pub_percent_beats")
    val publishingPercentBeats: Double? = null,
    @Json(name = "pub_percent_other")
    val publishingPercentOther: Double? = null,
    @Json(name = "pub_percent_with_hook")
    val publishingPercentWithHook: Double? = null,
    @Json(name = "license_input_id")
    val customID: String? = null,
    @Json(name = "license_type")
    val type: String? = null,
    @Json(name = "offer_only")
    val isOfferOnly: Boolean? = null
)
