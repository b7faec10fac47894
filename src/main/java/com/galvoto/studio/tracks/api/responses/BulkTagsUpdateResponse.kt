/*
 * Holds the decoded reply of a bulk tags update: a status code, a message and the updated tracks.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkTagsUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * Tags and tag IDs are separate lists; nothing here ties their sizes or order together.
     */
    class Track(
        @Json(name = "track_id")    val id: Int,
        @Json(name = "tags")        val tags: List<String>,
        @Json(name = "tagIds")      val tagIDs: List<Int>
    )
}
