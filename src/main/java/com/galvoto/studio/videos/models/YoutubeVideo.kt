/*
 * Holds one YouTube video's title, description, three artwork strings, embed URL, related track
 * ids and id, with each Moshi @Json name mapping a property to its snake_case JSON key.
 */
package com.galvoto.studio.videos.models

import com.squareup.moshi.Json

@Deprecated("Remove after  Refactor")
class YoutubeVideo(@Json(name = "title") var title: String,
                   @Json(name = "description") var description: String,
                   @Json(name = "artwork_hqdefault") var hqArtwork: String,
                   @Json(name = "artwork_mqdefault") var mqArtwork: String,
                   @Json(name = "artwork_default") var artwork: String,
                   @Json(name = "embed_url") var embedURL: String,
                   @Json(name = "related_tracks") var relatedTracks: List<Int>? = null,
                   @Json(name = "id") var youtubeId: String) {
    companion object {
        /**
         * Empty placeholder. Every string is empty and relatedTracks is an empty list rather than
         * the null default, and this one instance is shared by every reference to NULL.
         */
        val NULL = YoutubeVideo("", "", "", "", "", "", listOf(), "")
    }
}
