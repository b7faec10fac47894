/*
 * Track counterpart of the album response: Moshi maps the default metadata, the beat and song
 * selling preferences and the progress from their snake_case keys. initWith builds the same four
 * parts from the API response object through each model's own factory.
 */
package com.galvoto.studio.preferences.api.response

import com.galvoto.api.preferences.responses.GetSellingPreferencesResponseAPI
import com.galvoto.studio.preferences.models.DefaultMetadata
import com.galvoto.studio.preferences.models.Progress
import com.galvoto.studio.preferences.models.TrackSellingPreferences
import com.squareup.moshi.Json

class TrackSellingPreferencesResponse(
        @Json(name = "default_metadata")
        var defaultMetadata: DefaultMetadata,
        @Json(name = "beats_selling_preferences")
        var beatsSellingPreferences: TrackSellingPreferences,
        @Json(name = "songs_selling_preferences")
        var songsSellingPreferences: TrackSellingPreferences,
        @Json(name = "progress")
        var progress: Progress) {

    companion object {
        /**
         * All-or-nothing: a null input, or a null from any of the four conversions, makes the
         * result null, because each return null exits initWith from inside the inline let. For
         * example, valid preferences and metadata paired with a progress that fails to convert
         * still yield null.
         */
        fun initWith(getSellingPreferencesResponse: GetSellingPreferencesResponseAPI?): TrackSellingPreferencesResponse? {
            return getSellingPreferencesResponse?.let {
                val beatsSellingPreferences = TrackSellingPreferences.initWith(it.beatsSellingPreferences)
                    ?: return null
                val songsSellingPreferences = TrackSellingPreferences.initWith(it.songsSellingPreferences)
                    ?: return null
                val defaultMetadata = DefaultMetadata.initWith(it.defaultMetadata) ?: return null
                val progress = Progress.initWith(it.progress) ?: return null
                return TrackSellingPreferencesResponse(defaultMetadata, beatsSellingPreferences, songsSellingPreferences, progress)
            }
        }
    }
}
