/*
 * Models a progress response as a percent plus a nested set of four completion flags. The flags
 * cover the voice tag, default metadata, and beat and song selling preferences.
 */
package com.galvoto.api.preferences.models

import com.squareup.moshi.Json

class ProgressAPI (

    @Json(name = "percent")
    var percent: Double,
    @Json(name = "completed")
    var completed: ProgressCompletedAPI

) {

    class ProgressCompletedAPI(
        @Json(name = "voice_tag")
        var voiceTag: Boolean,
        @Json(name = "default_metadata")
        var defaultMetadata: Boolean,
        @Json(name = "beats_selling_preferences")
        var beatsSellingPreferences: Boolean,
        @Json(name = "songs_selling_preferences")
        var songsSellingPreferences: Boolean
    )

}
