/*
 * Translates the API TrackCategory enum into the app's TrackCategory at three levels. initWith may
 * throw, initWithSafe runs it through AnalyticsManager.runSafelyAndLog, and initWithSafeUnknown
 * replaces any null result with UNKNOWN.
 */
package com.galvoto.studio.creation.models.factories.tracks

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.TrackCategory

class TrackCategoryFactory {
    companion object {
        // Maps the API category onto the app model; UNKNOWN__ is treated as a parsing error
        @Throws(ParsingException::class)
        fun initWith(trackTrackCategory: com.galvoto.type.TrackCategory?): TrackCategory? {

            // Each of the five known values maps to the app constant of the same name, for example
            // VOCAL to VOCAL. A null input falls to the else branch and returns null instead of
            // throwing.
            return when (trackTrackCategory) {
                com.galvoto.type.TrackCategory.BEAT -> TrackCategory.BEAT
                com.galvoto.type.TrackCategory.VOCAL -> TrackCategory.VOCAL
                com.galvoto.type.TrackCategory.TOP_LINE -> TrackCategory.TOP_LINE
                com.galvoto.type.TrackCategory.CHORUS -> TrackCategory.CHORUS
                com.galvoto.type.TrackCategory.SONG -> TrackCategory.SONG
                com.galvoto.type.TrackCategory.UNKNOWN__ -> throw ParsingException.enumDecodingException(
                    trackTrackCategory.toString(),
                    message = "TrackCategory is UNKNOWN__"
                )
                else -> null
            }
        }

        fun initWithSafe(trackTrackCategory: com.galvoto.type.TrackCategory?): TrackCategory? {

            return AnalyticsManager.runSafelyAndLog { initWith(trackTrackCategory) }
        }

        fun initWithSafeUnknown(trackTrackCategory: com.galvoto.type.TrackCategory?): TrackCategory {
            // A null input reaches initWith's else branch and returns null, so here it ends up as
            // UNKNOWN.
            return initWithSafe(trackTrackCategory) ?: TrackCategory.UNKNOWN
        }
    }
}
