/*
 * Moshi-mapped reply to a track update: a code and message, optional track id and publish and
 * tagging flags, and optional error and warning lists whose entries each hold one detailed
 * message.
 */
package com.galvoto.studio.tracks.api.responses

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class TrackUpdateResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "track_id")
    var trackID: Int?,
    @Json(name = "is_published")
    val isPublished: Boolean?,
    @Json(name = "is_tagging")
    val isTagging: Boolean?,
    @Json(name = "errorList")
    val errors: List<Message>?,
    @Json(name = "warningList")
    val warnings: List<Message>?
) {
    @Keep
    class Message(
        @Json(name = "detailed_message") val message: String
    )
}
