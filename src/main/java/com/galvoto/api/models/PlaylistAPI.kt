/*
 * Gives Moshi the JSON shape of a playlist, binding each key to a property through @Json. The
 * outer class extends MediaAPI, and every field in it is nullable with a default of null. The
 * nested Details holds the stricter descriptive data.
 */
package com.galvoto.api.models

import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.squareup.moshi.Json

/**
 * Both this class and Details read playlist_id and stats into separate properties, and nothing
 * here keeps the two levels equal.
 */
class PlaylistAPI(

    @Json(name = "playlist_id")
    val id: Int? = null,

    @Json(name = "details")
    val details: Details? = null,

    @Json(name = "stats")
    val stats: StatsAPI? = null,

    @Json(name = "track_in_playlist")
    val hasTrack: Boolean? = null,

    @Json(name = "items")
    val tracks: List<TrackAPI>? = null,

    @Json(name = "feed_creator")
    val feedCreator: FeedCreatorAPI? = null,

    @Json(name = "is_repost")
    val isRepost: Boolean? = null,

    @Json(name = "pinned")
    val isPinned: Boolean? = null

) : MediaAPI() {

    /**
     * Eight properties here are non-nullable with no default, so the JSON must supply them. isMine
     * and both timestamps are var and can be changed after parsing.
     */
    class Details(

        @Json(name = "playlist_id")
        val id: Int,

        @Json(name = "title")
        val title: String,

        @Json(name = "item_count")
        val numOfItems: Int,

        @Json(name = "is_featured")
        val isFeatured: Boolean,

        @Json(name = "artwork")
        val artwork: AvatarAPI,

        @Json(name = "musician")
        val musician: MusicianAPI,

        @Json(name = "share_uri")
        val shareUri: String,

        @Json(name = "artworks")
        val artworks: List<AvatarAPI>? = null,

        @Json(name = "private")
        val isPrivate: Boolean,

        @Json(name = "mine")
        var isMine: Boolean? = null,

        @Json(name = "stats")
        val stats: StatsAPI? = null,

        @Json(name = "timestamp")
        var timeStamp: Long? = null,

        @Json(name = "created_timestamp")
        var createdTimeStamp: Long? = null,

        @Json(name = "social_interaction")
        val socialInteraction:SocialInteractionAPI? = null
    )
}
