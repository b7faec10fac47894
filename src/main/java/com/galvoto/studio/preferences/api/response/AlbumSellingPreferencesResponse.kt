/*
 * Holds the default metadata and the separate beat and song selling preferences for an album, with
 * Moshi mapping the snake_case JSON keys onto the properties. initWith builds an instance from the
 * API response object by converting each part through that part's own model factory.
 */
package com.galvoto.studio.preferences.api.response

import com.galvoto.api.preferences.responses.GetSellingPreferencesResponseAPI
import com.galvoto.studio.albums.models.AlbumSellingPreferences
import com.galvoto.studio.preferences.models.DefaultMetadata
import com.squareup.moshi.Json

class AlbumSellingPreferencesResponse(
        @Json(name = "default_metadata")
        var defaultMetadata: DefaultMetadata,
        @Json(name = "beats_selling_preferences")
        var beatsSellingPreferences: AlbumSellingPreferences,
        @Json(name = "songs_selling_preferences")
        var songsSellingPreferences: AlbumSellingPreferences) {

    companion object {
        /**
         * Returns null when the input is null or when any of the three conversions returns null.
         * Each return null inside let exits initWith itself, so no partly filled response is
         * built. Parts are converted in the order beats, songs, metadata.
         */
        fun initWith(getSellingPreferencesResponse: GetSellingPreferencesResponseAPI?): AlbumSellingPreferencesResponse? {
            return getSellingPreferencesResponse?.let {
                val beatsSellingPreferences = AlbumSellingPreferences.initWith(it.beatsSellingPreferences)
                    ?: return null
                val songsSellingPreferences = AlbumSellingPreferences.initWith(it.songsSellingPreferences)
                    ?: return null
                val defaultMetadata = DefaultMetadata.initWith(it.defaultMetadata) ?: return null
                return AlbumSellingPreferencesResponse(defaultMetadata,
                        beatsSellingPreferences,
                        songsSellingPreferences)
            }
        }
    }
}
