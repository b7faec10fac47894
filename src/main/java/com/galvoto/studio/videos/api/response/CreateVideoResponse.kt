/*
 * Moshi-mapped reply to a video creation request: each field is filled from the JSON key in its
 * @Json annotation, and details, related objects and stats stay null when absent.
 */
package com.galvoto.studio.videos.api.response

import com.galvoto.models.Stats
import com.galvoto.models.videos.VideoDetails
import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class CreateVideoResponse(
    @Json(name = "video_id")
    var id: Int,
    @Json(name = "code")
    var code: Int,
    @Json(name = "message")
    var message: String,
    @Json(name = "details")
    var details: VideoDetails?,
    @Json(name = "related_objects")
    var relatedObjects: VideoParsing.RelatedObjects?,
    @Json(name = "stats")
    var stats: Stats?
)
