/*
 * Moshi model for a mood: an id plus a Details block holding its title and its absolute and
 * relative URIs.
 */
package com.galvoto.api.misc.models

import com.squareup.moshi.Json

@Deprecated("Delete After migration in Complete")
class MoodAPI(
    @Json(name = "mood_id") val id: Int,
    @Json(name = "details") val details: Details
) {

    class Details(
        @Json(name = "title") val title: String,
        @Json(name = "uri") val uri: String,
        @Json(name = "relative_uri") val relativeUri: String
    )
}
