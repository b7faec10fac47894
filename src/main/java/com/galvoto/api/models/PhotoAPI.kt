/*
 * Models a photo as Moshi decodes it from its JSON names. PhotoAPI wraps identity, stats and feed
 * context around a required Details object that holds the image URLs, caption and timestamp.
 */
package com.galvoto.api.models

import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.squareup.moshi.Json

/**
 * Only details has no default. photo_id may be null, and stats can appear both here and inside
 * Details.
 */
class PhotoAPI(@Json(name = "photo_id") val id: Int?,
               @Json(name = "details") val details: Details,
               @Json(name = "stats") val stats: StatsAPI? = null,
               @Json(name = "feed_creator") val feedCreator: FeedCreatorAPI? = null,
               @Json(name = "is_repost") val isRepost: Boolean? = null,
               @Json(name = "pinned") val isPinned: Boolean? = null) : MediaAPI() {

    /**
     * Every field except id and timestamp is nullable and defaults to null. The ID key here is
     * separate from the outer photo_id.
     */
    class Details(@Json(name = "ID") val id: Int,
                  @Json(name = "caption") val caption: String? = null,
                  @Json(name = "timestamp") val timestamp: Long,
                  @Json(name = "thumb_url") val thumbUrl: String? = null,
                  @Json(name = "sqr_url") val squareUrl: String? = null,
                  @Json(name = "url") val url: String? = null,
                  @Json(name = "furl") val furl: String? = null,
                  @Json(name = "fkey") val fkey: String? = null,
                  @Json(name = "musician") val musicianAPI: MusicianAPI? = null,
                  @Json(name = "stats") val statsAPI: StatsAPI? = null,
                  @Json(name = "social_interaction") val socialInteractionAPI: SocialInteractionAPI? = null,
                  @Json(name = "share_uri") val shareUrl: String? = null,
                  @Json(name = "published") val isPublished: Boolean? = null,
                  @Json(name = "created") val created: String? = null)
}
