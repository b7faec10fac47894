/*
 * Maps the V2 track JSON for Moshi. Every top-level part is nullable, so a payload that omits
 * details, files, licences or stats still decodes. The nested classes mirror nested objects:
 * Details holds the metadata, stream links and musician, and Files holds the stored file names
 * with their processing state. Availability, Collaborator, Progress and the content-sharing flags
 * describe smaller sub-objects. Missing values fall back to a default only where a constructor
 * parameter declares one; a missing non-null parameter without a default makes decoding fail.
 */
package com.galvoto.api.models

import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.api.feeds.models.FeedCreatorAPI
import com.galvoto.api.feeds.models.MediaAPI
import com.squareup.moshi.Json

/**
 * A track of the REST API (V2), as lists, feeds, albums and offers carry it: its details, files,
 * licences and stats. Shaped like SoundKitAPI and PhotoAPI.
 */
class TrackAPI(
    @Json(name = "track_id") val id: Int? = null,
    @Json(name = "details") val details: Details? = null,
    @Json(name = "files") val files: Files? = null,
    @Json(name = "licenses") val licenses: LicensesAPI? = null,
    @Json(name = "stats") val stats: StatsAPI? = null,
    @Json(name = "in_tracklist") val isInTrackList: Boolean? = null,
    @Json(name = "voloco") val voloco: Voloco? = null,
    @Json(name = "feed_creator") val feedCreator: FeedCreatorAPI? = null,
    @Json(name = "is_repost") val isRepost: Boolean? = null,
    @Json(name = "pinned") val isPinned: Boolean? = null
) : MediaAPI() {

    /**
     * The key track_id appears both at the top level and here, and each is decoded on its own. id
     * and title are non-null with no default, so a details object missing either one fails to
     * decode. type falls back to ALL when absent, and TrackType.Adapter, where Moshi has it
     * registered, also reads unknown tags as ALL.
     */
    class Details(
        @Json(name = "track_id") val id: Int,
        @Json(name = "type") val type: TrackType = TrackType.ALL,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String? = null,
        @Json(name = "timestamp") val timeStamp: Long = 0L,
        @Json(name = "share_uri") val shareUri: String? = null,
        @Json(name = "artwork") val artwork: AvatarAPI? = null,
        @Json(name = "musician") val musician: MusicianAPI? = null,
        @Json(name = "bpm") val bpm: Double = 0.0,
        @Json(name = "key_note") val keyNote: KeyNoteOld? = null,
        @Json(name = "duration") val duration: String = "00:00",
        @Json(name = "stream_url") val streamUrl: String? = null,
        @Json(name = "stream_ssl_url") val streamSSLURL: String? = null,
        @Json(name = "stream_hls_url") val streamHLSURL: String? = null,
        @Json(name = "release_date") val releaseDate: String? = null,
        @Json(name = "is_featured") val isFeatured: Boolean? = null,
        @Json(name = "featured") val featured: Boolean? = null,
        @Json(name = "availability") val availability: Availability? = null,
        @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI? = null,
        @Json(name = "collaborators") val collaborators: List<Collaborator>? = null,
        @Json(name = "propage_short_uri") val propageShortURI: String? = null,
        @Json(name = "propage_uri") val propageURI: String? = null,
        @Json(name = "relative_uri") val relativeURI: String? = null
    )

    /**
     * All three fields are required and non-null. An availability object lacking status, private
     * or free makes the whole track fail to decode.
     */
    class Availability(
        @Json(name = "status") val status: AvailabilityStatus,
        @Json(name = "private") val isPrivate: Boolean,
        @Json(name = "free") val isFree: Boolean
    )

    /**
     * A collaborator of the track: the musician's public profile and their share.
     */
    class Collaborator(
        @Json(name = "musician_id") val id: Int,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "location") val location: String? = null,
        @Json(name = "avatar") val avatarAPI: AvatarAPI? = null,
        @Json(name = "permalink") val permalink: String? = null,
        @Json(name = "propage_uri") val propageUri: String? = null,
        @Json(name = "verified") val isVerified: Boolean? = null,
        @Json(name = "social_interaction") val socialInteractionAPI: SocialInteractionAPI? = null,
        @Json(name = "percent") val percent: Int = 0,
        @Json(name = "role") val role: String = "",
        @Json(name = "role_id") val roleId: Int = 0,
        @Json(name = "profit_share") val profitShare: Double = 0.0
    )

    /**
     * Every part is optional, so a files object with none of them still decodes. Inside Status, a
     * missing zip_type_is_url reads as false.
     */
    class Files(
        @Json(name = "filenames") val fileNames: Map<String, String>? = null,
        @Json(name = "status") val status: Status? = null,
        @Json(name = "progress") val progress: Progress? = null
    ) {
        class Status(
            @Json(name = "zip_type_is_url") val hasZipURL: Boolean = false
        )
    }

    /**
     * Encoding progress of the uploaded audio.
     */
    class Progress(
        @Json(name = "trackId") val trackID: Int,
        @Json(name = "message") val message: String,
        @Json(name = "responseCode") val responseCode: String,
        @Json(name = "progress") val progress: Double
    )

    /**
     * Whether the track is shared to Voloco.
     */
    class Voloco(
        @Json(name = "content_sharing") val contentSharing: ContentSharing? = null
    ) {
        /**
         * The existence flag defaults to false when missing, while optOut stays null. That lets an
         * absent opt-out be told apart from an explicit false.
         */
        class ContentSharing(
            @Json(name = "exists_in_voloco") val existsInVoloco: Boolean = false,
            @Json(name = "opt_out") val optOut: Boolean? = null
        )
    }
}
