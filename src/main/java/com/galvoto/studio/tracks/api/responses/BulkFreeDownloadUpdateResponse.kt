/*
 * Holds the decoded reply of a bulk free download update: a status code, a message and the updated
 * tracks with their download flags.
 */
package com.galvoto.studio.tracks.api.responses

import com.squareup.moshi.Json

class BulkFreeDownloadUpdateResponse(
    @Json(name = "tracks_updated")  val tracks: List<Track>? = null,
    @Json(name = "code")            val code: Int,
    @Json(name = "message")         val message: String
) {
    /**
     * Every flag but the ID is a nullable Int, so the reply may omit or null any of them, and a
     * caller must tell a missing flag from a set one.
     */
    class Track(
        @Json(name = "track_id")                         val id: Int,
        @Json(name = "allow_complimentary_downloads")    val allowComplimentaryDownloads: Int?,
        @Json(name = "allow_anonymous_downloads")        val allowAnonymousDownloads: Int?,
        @Json(name = "force_galvoto_follow_download")  val galvotoFollowDownload: Int?,
        @Json(name = "force_twitter_follow_download")    val twitterFollowDownload: Int?,
        @Json(name = "force_youtube_follow_download")    val youtubeFollowDownload: Int?
    )
}
