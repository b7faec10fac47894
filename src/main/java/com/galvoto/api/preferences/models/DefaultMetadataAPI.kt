/*
 * Holds default release metadata that is exchanged as JSON, with Moshi's @Json names mapping
 * snake_case keys onto the properties. Publishing information may be absent, and token defaults to
 * null when it is not passed in. ReleasePlus lists release delays in days and gives each one a
 * label resource.
 */
package com.galvoto.api.preferences.models

import com.galvoto.translations.R
import com.squareup.moshi.Json

class DefaultMetadataAPI(
        @Json(name = "primary_genre_id")
        var primaryGenreId: Int,

        @Json(name = "primary_sub_genre_id")
        var primarySubgenreId: Int,

        @Json(name = "secondary_genre_id")
        var secondaryGenreId: Int,

        @Json(name = "primary_mood_id")
        var primaryMoodId: Int,

        @Json(name = "secondary_mood_id")
        var secondaryMoodId: Int,

        @Json(name = "description")
        var description: String,

        @Json(name = "publishing_information")
        var publishingInfo: DefaultMetadataAPI.PublishingInformationAPI?,

        @Json(name = "release_plus")
        var releasePlus: Int,

        @Json(name = "_token")
        var token: String? = null
) {

    class PublishingInformationAPI(
            @Json(name = "name")
            var name: String,

            @Json(name = "rights")
            var rights: String
    )

    /**
     * Each value is a delay in days, so DAY_AFTER_TOMORROW is 2 and ONE_WEEK_LATER is 7.
     */
    enum class ReleasePlus(val value: Int) {
        IMMEDIATELY(0),
        TOMORROW(1),
        DAY_AFTER_TOMORROW(2),
        ONE_WEEK_LATER(7);

        /**
         * Any value other than 0, 1 or 2 falls through to the one-week label, and ONE_WEEK_LATER
         * is the only constant that reaches it.
         */
        val labelRes: Int
            get() = when (value) {
                IMMEDIATELY.value -> R.string.lb_immediately
                TOMORROW.value -> R.string.lb_tomorrow
                DAY_AFTER_TOMORROW.value -> R.string.lb_day_after_tomorrow
                else -> R.string.lb_one_week_later
            }
    }

}
