/*
 * Describes an album as Moshi decodes it from JSON, with each @Json name giving the key a property
 * reads. AlbumAPI extends MediaAPI and nests two plain classes: Details is read from the "details"
 * key, and Availability from the "availability" key inside Details. Data therefore flows from the
 * outer object to its details and then to availability. The classes only hold values, so they
 * share no state and need no call order.
 */
package com.galvoto.api.albums.models

import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.galvoto.api.models.AvatarAPI
import com.galvoto.api.models.LicensesAPI
import com.galvoto.api.models.MusicianAPI
import com.galvoto.api.models.StatsAPI
import com.galvoto.api.models.TrackAPI
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a payload that lacks any of these keys still
 * builds an instance with that property left null. Callers must null-check before use.
 */
@Deprecated("Use AlbumsRequestsApollo after Migration")
class AlbumAPI(
    @Json(name = "album_id")
    val id: Int? = null,
    @Json(name = "details")
    val details: Details? = null,
    @Json(name = "stats")
    val stats: StatsAPI? = null,
    @Json(name = "licenses")
    val licenses: LicensesAPI? = null,
    @Json(name = "tracks")
    val tracks: List<TrackAPI>? = null,
    @Json(name = "feed_creator")
    val feedCreator: FeedCreatorAPI? = null,
    @Json(name = "is_repost")
    val isRepost: Boolean? = null,
    @Json(name = "pinned")
    val isPinned: Boolean? = null
) : MediaAPI() {

    /**
     * This id and the outer one both read "album_id", each from its own JSON object. Most fields
     * here are non-null and have no default, so the nested object is expected to carry them. The
     * release moment appears twice: as a Long from release_date_time and as a String from
     * release_date.
     */
    class Details(
        @Json(name = "album_id")
        val id: Int,
        @Json(name = "type")
        val type: String,
        @Json(name = "type_id")
        val typeID: Int,
        @Json(name = "title")
        val title: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "release_date_time")
        val releaseTimeStamp: Long,
        @Json(name = "release_date")
        val releaseDate: String,
        @Json(name = "relative_uri")
        val relativeUri: String,
        @Json(name = "galvoto_uri")
        val galvotoUri: String,
        @Json(name = "share_uri")
        val shareUri: String,
        @Json(name = "propage_uri")
        val propageUri: String,
        @Json(name = "propage_short_uri")
        val propageShortUri: String,
        @Json(name = "musician")
        val musician: MusicianAPI,
        @Json(name = "artwork")
        val artwork: AvatarAPI? = null,
        @Json(name = "availability")
        val availability: Availability? = null,
        @Json(name = "tracks_count")
        val tracksCount: Int,
        @Json(name = "featured")
        val isFeatured: Boolean,
        @Json(name = "social_interaction")
        val socialInteraction: SocialInteractionAPI? = null
    )

    /**
     * All four fields are required, and status is decoded into the AvailabilityStatus enum.
     */
    class Availability(
        @Json(name = "status")
        val status: AvailabilityStatus,
        @Json(name = "is_not_for_sale")
        val isNotForSale: Boolean,
        @Json(name = "private")
        val isPrivate: Boolean,
        @Json(name = "free")
        val isFree: Boolean
    )
}
