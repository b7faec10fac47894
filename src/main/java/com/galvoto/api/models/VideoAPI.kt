/*
 * Holds one video entry as decoded by Moshi, with each @Json name mapping a JSON key to a
 * constructor property. The outer object carries optional identity, stats, creator and repost or
 * pin flags, and nests the video's own fields in Details. It extends MediaAPI, so it can be passed
 * wherever that type is expected.
 */
package com.galvoto.api.models

import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.squareup.moshi.Json

/**
 * Every outer property is nullable, so a JSON null for any of these keys is accepted.
 */
class VideoAPI(
    @Json(name = "ID") val id: Int? = null,
    @Json(name = "details") val details: Details? = null,
    @Json(name = "stats") val stats: StatsAPI? = null,
    @Json(name = "feed_creator") val feedCreator: FeedCreatorAPI? = null,
    @Json(name = "is_repost") val isRepost: Boolean? = null,
    @Json(name = "pinned") val isPinned: Boolean? = null
) : MediaAPI() {

    /**
     * The properties from id through isPublished are non-null and have no default, so each details
     * object is expected to supply them. isFeatured is typed Any?, so its JSON shape is not fixed
     * here. The var fields can be reassigned after decoding.
     */
    class Details(
        @Json(name = "ID") val id: Int,
        @Json(name = "user_id") val userID: Int,
        @Json(name = "video_id") val videoID: String,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "thumb") val thumb: String,
        @Json(name = "thumb_small") val thumbSmall: String,
        @Json(name = "timestamp") val timeStamp: Long,
        @Json(name = "allow_monetization") val allowMonetization: Boolean,
        @Json(name = "musician") val musician: MusicianAPI,
        @Json(name = "embed_url") val embedUrl: String,
        @Json(name = "galvoto_uri") val galvotoUri: String,
        @Json(name = "published") val isPublished: Boolean,
        @Json(name = "featured") var isFeatured: Any? = null,
        @Json(name = "created") var created: String? = null,
        @Json(name = "screenshot") var screenshot: String? = null,
        @Json(name = "share_uri") var shareURI: String? = null,
        @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI? = null
    )

}
