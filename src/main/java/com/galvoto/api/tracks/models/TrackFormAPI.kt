/*
 * Models the track edit form as nested Kotlin classes that Moshi maps to and from JSON, grouping
 * general details, selling options, licenses, files, collaborators, samples and videos under one
 * root. Each @Json name is the wire key, so a Kotlin name can differ from its key, as "general"
 * becomes details. Nullable properties defaulting to null mark optional sections. Every property
 * is a val except voloco.
 */
package com.galvoto.api.tracks.models

import com.galvoto.api.albums.enums.Role
import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.licenses.models.LicenseAPI
import com.galvoto.api.models.AvatarAPI
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.api.tracks.enums.VocalGender
import com.squareup.moshi.Json

/**
 * A number of keys differ from the Kotlin names: trackId stays camelCase while most keys are
 * snake_case, and _token feeds token. voloco is a var, so it can be replaced after the object is
 * built.
 */
class TrackFormAPI(
    @Json(name = "trackId") val id: Int,
    @Json(name = "general") val details: Details,
    @Json(name = "selling") val selling: Selling,
    @Json(name = "licenses") val licenses: List<LicenseAPI>? = null,
    @Json(name = "artwork") val artwork: AvatarAPI? = null,
    @Json(name = "exclusive_license") val exclusiveLicense: LicenseToSend? = null,
    @Json(name = "collaborators") val collaborators: List<Collaborator>,
    @Json(name = "is_published") val isPublished: Boolean,
    @Json(name = "samples") val thirdPartySamples: List<Sample>,
    @Json(name = "related_videos") val relatedVideos: List<RelatedVideo>,
    @Json(name = "files") val files: Files,
    @Json(name = "_token") val token: String,
    @Json(name = "voloco") var voloco: TrackAPI.Voloco? = null
) {

    /**
     * If the caller omits status, it defaults to a Status whose flags are all false. fileNames and
     * progress may be null, but assets and isTagging must always be supplied.
     */
    class Files(
        @Json(name = "status") val status: Status = Status(),
        @Json(name = "assets") val assets: List<TrackAssetAPI>,
        @Json(name = "filenames") val fileNames: Map<String, String>? = null,
        @Json(name = "is_tagging") val isTagging: Boolean,
        @Json(name = "progress") val progress: Progress? = null
    ) {

        /**
         * responseCode is typed as a String, not a number, and progress is a Double with no range
         * enforced here.
         */
        class Progress(
            @Json(name = "trackId") val trackID: Int,
            @Json(name = "message") val message: String,
            @Json(name = "responseCode") val responseCode: String,
            @Json(name = "progress") val progress: Double
        )

        /**
         * Each flag defaults to false, so a Status() built without arguments reports none of the
         * six file kinds.
         */
        class Status(
            @Json(name = "mp3") val isMP3: Boolean = false,
            @Json(name = "wav") val isWav: Boolean = false,
            @Json(name = "zip_type_is_url") val isZipUrl: Boolean = false,
            @Json(name = "zip") val isZip: Boolean = false,
            @Json(name = "txt") val isTxt: Boolean = false,
            @Json(name = "custom_mp3") val isCustomMP3: Boolean = false
        )

    }

    /**
     * The id comes from an uppercase "ID" key, and timestamp is read as a Long.
     */
    class RelatedVideo(
        @Json(name = "ID") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "thumb") val thumb: String,
        @Json(name = "thumb_small") val thumbSmall: String,
        @Json(name = "timestamp") val timeStamp: Long
    )

    class Sample(
        @Json(name = "title") val title: String,
        @Json(name = "source") val source: String
    )

    /**
     * Only bpm, keyNote, trackType and lyrics have no default. releaseDate (String) and
     * releaseDateTime (Long) are separate optional keys. vocalGenre reads the vocal_gender key.
     */
    class Details(
        @Json(name = "title") val title: String? = null,
        @Json(name = "tags") val tags: List<String>? = null,
        @Json(name = "release_date") val releaseDate: String? = null,
        @Json(name = "release_date_time") val releaseDateTime: Long? = null,
        @Json(name = "bpm") val bpm: Double,
        @Json(name = "description") val description: String? = null,
        @Json(name = "primary_genre_id") val genreId: Int? = null,
        @Json(name = "primary_sub_genre_id") val subGenreId: Int? = null,
        @Json(name = "primary_mood_id") val moodId: Int? = null,
        @Json(name = "secondary_mood_id") val secondaryMoodId: Int? = null,
        @Json(name = "key_note") val keyNote: KeyNoteOld,
        @Json(name = "type") val trackType: TrackType,
        @Json(name = "vocal_gender") val vocalGenre: VocalGender? = null,
        @Json(name = "lyrics") val lyrics: String
    )

    /**
     * Every field is required. The force_*_follow_download keys map to the allow* names, and
     * allowComplimentaryDownloads is a ComplimentaryDownloads value rather than a Boolean.
     */
    class Selling(
        @Json(name = "is_not_for_sale") val isNotForSale: Boolean,
        @Json(name = "is_private") val isPrivate: Boolean,
        @Json(name = "exclude_from_bulk_discounts") val isExcludeFromBulkDiscounts: Boolean,
        @Json(name = "allow_complimentary_downloads") val allowComplimentaryDownloads: ComplimentaryDownloads,
        @Json(name = "force_twitter_follow_download") val allowTwitter: Boolean,
        @Json(name = "force_galvoto_follow_download") val allowGalvoTo: Boolean,
        @Json(name = "force_soundcloud_follow_download") val allowSoundCloud: Boolean,
        @Json(name = "allow_anonymous_downloads") val allowAnonymousDownloads: Boolean,
        @Json(name = "email_capture") val isEmailCapture: Boolean
    )

    /**
     * The id here is a nullable String, unlike the Int ids elsewhere in this form, and only
     * isOfferOnly must be given.
     */
    class LicenseToSend(
        @Json(name = "license_id") val id: String? = null,
        @Json(name = "is_offer_only") val isOfferOnly: Boolean
    )

    /**
     * role_id is decoded into a Role value, not kept as an Int. The percent and publishing_percent
     * shares are Doubles with no bound checked here.
     */
    class Collaborator(
        @Json(name = "musician_id") val musicianId: Int,
        @Json(name = "profile") val profile: ProfileAPI,
        @Json(name = "role_id") val roleId: Role,
        @Json(name = "percent") val profitShare: Double,
        @Json(name = "publishing_percent") val publishing: Double

    )

}
