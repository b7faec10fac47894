/*
 * Moshi request body that applies one collaborator list to every listed track. Each entry names a
 * musician, a role and two percentage shares.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

class BulkCollaboratorsUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "collaborators") val collaboratos: List<Collaborator>
) {
    /**
     * Kotlin names differ from the JSON keys: id is sent as musician_id and percentShare as
     * percent.
     */
    class Collaborator(
        @Json(name = "musician_id") val id: Int,
        @Json(name = "percent") val percentShare: Double,
        @Json(name = "publishing_percent") val publishingPercent: Double,
        @Json(name = "role_id") val roleID: Int
    )
}
