/*
 * Moshi-mapped response carrying a status code and message, default metadata, separate selling
 * preferences for beats and for songs, and a progress object, each read from the snake_case JSON
 * key named in its annotation.
 */
package com.galvoto.api.preferences.responses

import com.galvoto.api.preferences.DefaultSellingPreferencesAPI
import com.galvoto.api.preferences.models.DefaultMetadataAPI
import com.galvoto.api.preferences.models.ProgressAPI
import com.squareup.moshi.Json

class GetSellingPreferencesResponseAPI(
    @Json(name = "code") var code: Int,
    @Json(name = "message") var message: String,
    @Json(name = "default_metadata") var defaultMetadata : DefaultMetadataAPI,
    @Json(name = "beats_selling_preferences") var beatsSellingPreferences : DefaultSellingPreferencesAPI,
    @Json(name = "songs_selling_preferences") var songsSellingPreferences : DefaultSellingPreferencesAPI,
    @Json(name = "progress") var progress : ProgressAPI
)
