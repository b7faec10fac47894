/*
 * Holds a track's selling preferences as mutable fields and builds them from two sources through
 * the companion factories. The track-form factory reads the nested selling block and routes the
 * three sharing flags into either the nullable general fields or the non-null song fields,
 * depending on track type. It also derives price from the licenses. The defaults factory passes
 * every field of the API object straight through, converts only the license list, and returns null
 * for null input. Each call produces a fresh instance, and the factories share no state.
 */
package com.galvoto.studio.preferences.models

import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.preferences.DefaultSellingPreferencesAPI
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.models.licenses.License
import com.galvoto.studio.tracks.api.responses.TrackFormAPI

/**
 * Sharing flags come in two sets. allowTwitter, allowSoundCloud and allowGalvoTo are nullable and
 * default to null, while the allowSong* flags default to false, so an unset value reads
 * differently in each set. Price defaults to 0.0.
 */
class TrackSellingPreferences (var isPrivate: Boolean,
                               var isNotForSale: Boolean,
                               var allowComplimentaryDownloads: ComplimentaryDownloads,
                               var isEmailCapture: Boolean,
                               var allowAnonymousDownloads: Boolean,
                               var token: String,
                               var isNotForSale2: Boolean? = null,
                               var allowTwitter: Boolean? = null,
                               var allowSoundCloud: Boolean? = null,
                               var allowGalvoTo: Boolean? = null,
                               var licenses: List<License>? = null,
                               var price: Double = 0.0,
                               var allowSongTwitter: Boolean = false,
                               var allowSongSoundCloud: Boolean = false,
                               var allowSongGalvoTo: Boolean = false
                                      ){

    companion object {
        /**
         * Only one set of sharing flags is filled. Songs leave allowTwitter, allowSoundCloud and
         * allowGalvoTo null, and beats leave the allowSong* fields false. Token is always empty
         * here, and isNotForSale2 mirrors isNotForSale. Price is the first license's
         * defaultAmount, or 0.0 when licenses is null or empty.
         */
        fun initWith(trackAPI: TrackFormAPI, trackType: TrackType): TrackSellingPreferences {
            // Songs keep their sharing flags in the song-specific fields
            return if (trackType == TrackType.SONG) TrackSellingPreferences(
                    isPrivate = trackAPI.selling.isPrivate,
                    isNotForSale = trackAPI.selling.isNotForSale,
                    allowComplimentaryDownloads = trackAPI.selling.allowComplimentaryDownloads,
                    isEmailCapture = trackAPI.selling.isEmailCapture,
                    allowAnonymousDownloads = trackAPI.selling.allowAnonymousDownloads,
                    token = "",
                    isNotForSale2 = trackAPI.selling.isNotForSale,
                    licenses = trackAPI.licenses,
                    price = trackAPI.licenses?.firstOrNull()?.defaultAmount ?: 0.0,
                    allowSongTwitter = trackAPI.selling.allowTwitter,
                    allowSongSoundCloud = trackAPI.selling.allowSoundCloud,
                    allowSongGalvoTo = trackAPI.selling.allowGalvoTo
            ) else TrackSellingPreferences(
                    isPrivate = trackAPI.selling.isPrivate,
                    isNotForSale = trackAPI.selling.isNotForSale,
                    allowComplimentaryDownloads = trackAPI.selling.allowComplimentaryDownloads,
                    isEmailCapture = trackAPI.selling.isEmailCapture,
                    allowAnonymousDownloads = trackAPI.selling.allowAnonymousDownloads,
                    token = "",
                    isNotForSale2 = trackAPI.selling.isNotForSale,
                    licenses = trackAPI.licenses,
                    price = trackAPI.licenses?.firstOrNull()?.defaultAmount ?: 0.0,
                    allowTwitter = trackAPI.selling.allowTwitter,
                    allowSoundCloud = trackAPI.selling.allowSoundCloud,
                    allowGalvoTo = trackAPI.selling.allowGalvoTo
            )
        }


        /**
         * Unlike the track-form factory, this one takes price, token and isNotForSale2 as given
         * rather than deriving them, so price need not match the first license's defaultAmount.
         */
        fun initWith(sellingPreferences: DefaultSellingPreferencesAPI?): TrackSellingPreferences? {
            // A null argument returns null at once, so callers get null rather than an instance
            // filled with defaults.
            val AT = sellingPreferences ?: return null

            // Arguments are positional and must follow the constructor order exactly; several
            // neighbouring parameters are Booleans, so a swap would still compile. A null licenses
            // list stays null, and an empty one maps to an empty list.
            return TrackSellingPreferences(AT.isPrivate,
                    AT.isNotForSale,
                    AT.allowComplimentaryDownloads,
                    AT.isEmailCapture,
                    AT.allowAnonymousDownloads,
                    AT.token,
                    AT.isNotForSale2,
                    AT.allowTwitter,
                    AT.allowSoundCloud,
                    AT.allowGalvoTo,
                    AT.licenses?.map { License.initWith(it) },
                    AT.price,
                    AT.allowSongTwitter,
                    AT.allowSongSoundCloud,
                    AT.allowSongGalvoTo)
        }
    }
}
