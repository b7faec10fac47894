package com.galvoto.api.preferences

import com.galvoto.api.licenses.models.LicenseAPI
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.squareup.moshi.Json

/**
 *
 * Important: It is important to maintain the correct serialized names for fields annotated with @Json()
 *
 * Snake to Camel Mapping:
 *
 * is_private <==> isPrivate
 * not_for_lease <==> isNotForSale
 * allow_complimentary_downloads <==> allowComplimentaryDownloads
 * email_capture <==> isEmailCapture
 * allow_anonymous_downloads <==> allowAnonymousDownloads
 * _token <==> token
 * offer_only_ex <==> isNotForSale2
 * force_(twitter,soundcloud,galvoto)_follow_download <==> allow(Twitter,SoundCloud,GalvoTo)
 * licenses <==> licenses
 * song_price <==> price
 * song_force_(twitter,soundcloud,galvoto)_follow_download <==> allowSong(Twitter,SoundCloud,GalvoTo)
 *
 */
class DefaultSellingPreferencesAPI(
        @Json(name = "is_private") var isPrivate: Boolean,
        @Json(name = "not_for_lease") var isNotForSale: Boolean,
        @Json(name = "allow_complimentary_downloads") var allowComplimentaryDownloads: ComplimentaryDownloads,
        @Json(name = "email_capture") var isEmailCapture: Boolean,
        @Json(name = "allow_anonymous_downloads") var allowAnonymousDownloads: Boolean,
        @Json(name = "_token") var token: String,

        @Json(name = "offer_only_ex") var isNotForSale2: Boolean? = null,
        @Json(name = "force_twitter_follow_download") var allowTwitter: Boolean? = null,
        @Json(name = "force_soundcloud_follow_download") var allowSoundCloud: Boolean? = null,
        @Json(name = "force_galvoto_follow_download") var allowGalvoTo: Boolean? = null,
        @Json(name = "licenses") var licenses: List<LicenseAPI>? = null,
        @Json(name = "song_price") var price: Double = 0.0,

        @Json(name = "song_force_twitter_follow_download") var allowSongTwitter: Boolean = false,
        @Json(name = "song_force_soundcloud_follow_download") var allowSongSoundCloud: Boolean = false,
        @Json(name = "song_force_galvoto_follow_download") var allowSongGalvoTo: Boolean = false
)
