/*
 * Moshi-mapped reply to a YouTube video import, where the video field is declared non-null, unlike
 * the optional parts of the other replies.
 */
package com.galvoto.studio.videos.api.response

import com.galvoto.studio.videos.models.YoutubeVideo
import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class ImportYoutubeVideoResponse(
    @Json(name = "code")
    var code: Int,
    @Json(name = "message")
    var message: String,
    @Json(name = "video")
    var video: YoutubeVideo
)
