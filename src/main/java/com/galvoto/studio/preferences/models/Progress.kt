/*
 * Converts the API progress model into a local Progress, made of a percent and a set of
 * per-section completion flags. The @Json annotations give the snake_case names that Moshi uses
 * when ProgressCompleted is read or written as JSON.
 */
package com.galvoto.studio.preferences.models

import com.galvoto.api.preferences.models.ProgressAPI
import com.squareup.moshi.Json

class Progress(
    var percent: Double,
    var completed: ProgressCompleted
) {

    class ProgressCompleted(
        @Json(name = "voice_tag")
        var voiceTag: Boolean,
        @Json(name = "default_metadata")
        var defaultMetadata: Boolean,
        @Json(name = "beats_selling_preferences")
        var beatsSellingPreferences: Boolean,
        @Json(name = "songs_selling_preferences")
        var songsSellingPreferences: Boolean,
    ) {

        companion object {
            fun initWith(progressCompleted: ProgressAPI.ProgressCompletedAPI): ProgressCompleted {
                return ProgressCompleted(
                    progressCompleted.voiceTag,
                    progressCompleted.defaultMetadata,
                    progressCompleted.beatsSellingPreferences,
                    progressCompleted.songsSellingPreferences,
                )
            }
        }
    }

    companion object {

        /**
         * Returns null only when progressAPI is null. Otherwise the inner return exits initWith
         * directly with a Progress built from the converted flags.
         */
        fun initWith(progressAPI: ProgressAPI?): Progress? {
            return progressAPI?.let {
                ProgressCompleted.initWith(
                    progressAPI.completed
                )?.let { completed ->
                    return Progress(
                        percent = progressAPI.percent,
                        completed = completed,
                    )
                }
            }
        }

    }

}
