/*
 * Moshi request body that sets the free-download rules for several tracks at once. Each rule is
 * sent as an integer, and the follow requirements cover four separate services.
 */
package com.galvoto.studio.tracks.api.requests

import com.squareup.moshi.Json

/**
 * youtubeChannelID is the only nullable field and the only string setting. Moshi omits null values
 * by default unless serializeNulls is enabled.
 */
class BulkFreeDownloadUpdateRequest(
    @Json(name = "track_id") val trackIDs: List<Int>,
    @Json(name = "allow_complimentary_downloads") val allowComplimentaryDownloads: Int,
    @Json(name = "allow_anonymous_downloads") val allowAnonymousDownloads: Int,
    @Json(name = "email_capture_only") val emailCaptureOnly: Int,
    @Json(name = "force_twitter_follow_download") val twitterFollowDownload: Int,
    @Json(name = "force_soundcloud_follow_download") val soundCloudFollowDownload: Int,
    @Json(name = "force_youtube_follow_download") val youtubeFollowDownload: Int,
    @Json(name = "youtube_channel_id") val youtubeChannelID: String?,
    @Json(name = "force_galvoto_follow_download") val galvoToFollowDownload: Int
)
