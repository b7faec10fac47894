/*
 * Gives Moshi the JSON shape of a sound kit, binding keys to properties through @Json. The outer
 * class extends MediaAPI and keeps every field nullable. DetailsAPI holds the descriptive data and
 * in turn nests Availability and ProKitContext, while SamplesAPI describes each entry of the
 * samples list.
 */
package com.galvoto.api.models

import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.squareup.moshi.Json

class SoundKitAPI(

    @Json(name = "soundkit_id")
    val id: Int? = null,

    @Json(name = "details")
    val details: DetailsAPI? = null,

    @Json(name = "samples")
    val samples: List<SamplesAPI>? = null,

    @Json(name = "stats")
    val stats: StatsAPI? = null,

    @Json(name = "is_repost")
    val isRepost: Boolean? = null,

    @Json(name = "licenses")
    val licenses: LicensesAPI? = null,

    @Json(name = "feed_creator")
    val feedCreator: FeedCreatorAPI? = null

) : MediaAPI() {

    /**
     * isPrivate and isFree are non-nullable with no default, so both keys must be present.
     * isPrivate is var and can be changed after parsing.
     */
    class Availability(
        @Json(name = "status") val status: AvailabilityStatus? = null,
        @Json(name = "private") var isPrivate: Boolean,
        @Json(name = "free") val isFree: Boolean
    )

    /**
     * samples_count arrives as a String rather than a number, and release_date_time is read as a
     * Long. The key proKitContext is matched in camelCase exactly as written.
     */
    class DetailsAPI(

        @Json(name = "soundkit_id")
        val id: Int? = null,

        @Json(name = "type_id")
        val type: Int,

        @Json(name = "title")
        val title: String,

        @Json(name = "description")
        val description: String? = null,

        @Json(name = "release_date_time")
        val timeStamp: Long,

        @Json(name = "musician")
        val musician: ProfileAPI,

        @Json(name = "artwork")
        val artwork: AvatarAPI,

        @Json(name = "samples_count")
        val sounds: String? = null,

        @Json(name = "availability")
        val availability: Availability? = null,

        @Json(name = "share_uri")
        val shareUrl: String? = null,

        @Json(name = "proKitContext")
        val proKitContext: ProKitContext? = null,

        @Json(name = "social_interaction")
        val socialInteractionAPI:SocialInteractionAPI?= null
    )

    class ProKitContext(
        @Json(name = "enabled") val enabled: Boolean? = null
    )

    class SamplesAPI(

        @Json(name = "ID")
        val type: Int,

        @Json(name = "title")
        val licenses: String,

        @Json(name = "stream_uri")
        val title: String
    )
}
