/*
 * Moshi-mapped reply to a video update: code and message may be null, while video_id is a non-null
 * Int.
 */
package com.galvoto.studio.videos.api.response

import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class UpdateVideoResponse(
    @Json(name = "code")
    val code:Int?,
    @Json(name = "message")
    val message:String?,
    @Json(name = "video_id")
    val id: Int,
    )
