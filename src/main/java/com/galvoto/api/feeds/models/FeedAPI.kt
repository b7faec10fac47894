/*
 * Wraps one feed entry whose stream holds the media decoded by MediaAPI.Adapter, and reads
 * per-item flags from that media by checking its concrete class. Each flag method smart-casts
 * stream to a known subtype and copies that subtype's nullable flag. A null stream, an unmatched
 * subtype or a null flag all yield false.
 */
package com.galvoto.api.feeds.models

import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.models.PhotoAPI
import com.galvoto.api.models.PlaylistAPI
import com.galvoto.api.models.SoundKitAPI
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.models.VideoAPI
import com.squareup.moshi.Json

class FeedAPI(
    @Json(name = "feed_id")
    val feedID: Int? = null,
    @Json(name = "type")
    val type: Int,
    @Json(name = "stream")
    val stream: MediaAPI? = null,
    @Json(name = "sponsored")
    val isSponsored: Boolean? = null
) {
    /**
     * Covers all six media subtypes, including SoundKitAPI, unlike isPinned and isHidden.
     */
    fun isRepost(): Boolean {
        var bool = false

        when (stream) {
            is PhotoAPI -> stream.isRepost?.let { bool = it }
            is VideoAPI -> stream.isRepost?.let { bool = it }
            is PlaylistAPI -> stream.isRepost?.let { bool = it }
            is AlbumAPI -> stream.isRepost?.let { bool = it }
            is TrackAPI -> stream.isRepost?.let { bool = it }
            is SoundKitAPI -> stream.isRepost?.let { bool = it }
        }

        return bool
    }

    /**
     * SoundKitAPI is matched with an empty branch, so a sound kit always reports false here.
     */
    fun isPinned(): Boolean {
        var bool = false

        when (stream) {
            is PhotoAPI -> stream.isPinned?.let { bool = it }
            is VideoAPI -> stream.isPinned?.let { bool = it }
            is PlaylistAPI -> stream.isPinned?.let { bool = it }
            is AlbumAPI -> stream.isPinned?.let { bool = it }
            is TrackAPI -> stream.isPinned?.let { bool = it }
            is SoundKitAPI -> {}
        }

        return bool
    }

    /**
     * Reads the hidden flag of the stream's feedCreator rather than of the media itself, and a
     * missing creator gives false.
     */
    fun isHidden(): Boolean {
        var bool = false

        when (stream) {
            is PhotoAPI -> stream.feedCreator?.isHidden?.let { bool = it }
            is VideoAPI -> stream.feedCreator?.isHidden?.let { bool = it }
            is PlaylistAPI -> stream.feedCreator?.isHidden?.let { bool = it }
            is AlbumAPI -> stream.feedCreator?.isHidden?.let { bool = it }
            is TrackAPI -> stream.feedCreator?.isHidden?.let { bool = it }
            is SoundKitAPI -> {}
        }

        return bool
    }
}
