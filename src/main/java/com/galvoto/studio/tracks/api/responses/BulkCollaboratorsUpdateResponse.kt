/*
 * Holds the decoded reply of a bulk collaborator update: a status code, a message and a nullable
 * list of tracks, each carrying its collaborators.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkCollaboratorsUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>?,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    class Track(
        @Json(name = "track_id")         val id: Int,
        @Json(name = "collaborators")    val collaboratos: List<Collaborator>
    )

    /**
     * The two shares are Doubles, so both whole and fractional JSON numbers decode into them.
     */
    class Collaborator(
        @Json(name = "musician_id")             val id: Int,
        @Json(name = "percent")                 val percentShare: Double,
        @Json(name = "publishing_percent")      val publishingPercent: Double,
        @Json(name = "role_id")                 val roleID: Int
    )
}
