/*
 * Converts the studio's editable TrackForm into a Moshi-serializable request body and defines the
 * nested JSON shapes it is built from. initWith reads each form group in turn. It copies values
 * into Details and Selling, maps collaborators, samples and videos while dropping incomplete
 * entries, and builds an asset list whose types come from list position. It also writes back into
 * objects reached through the form: the first license's defaultAmount for songs, and
 * fileForm.isToRemoveFileTagged. The @Json names are the wire keys, and several differ from the
 * Kotlin property names.
 */
package com.galvoto.studio.tracks.api.responses

import com.galvoto.api.albums.enums.Role
import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.api.tracks.enums.VocalGender
import com.galvoto.models.images.Avatar
import com.galvoto.models.licenses.License
import com.galvoto.models.musician.Profile
import com.galvoto.studio.preferences.models.RequireDownloader
import com.galvoto.studio.tracks.models.form.TrackCollaboratorForm
import com.galvoto.studio.tracks.models.form.TrackForm
import com.squareup.moshi.Json

/**
 * ReplaceWith lets the IDE offer the API-module class as an automatic substitution wherever this
 * one is referenced.
 */
@Deprecated(
    message = "Replace by TrackFormAPI from API Module",
    replaceWith = ReplaceWith("com.galvoto.api.tracks.models.TrackFormAPI")
)
/**
 * voloco is the only mutable field and the only one with a default; initWith never passes it, so
 * it stays null unless assigned after construction.
 */
class TrackFormAPI(
    @Json(name = "trackId") val id: Int,
    @Json(name = "general") val details: Details,
    @Json(name = "selling") val selling: Selling,
    @Json(name = "licenses") val licenses: List<License>?,
    @Json(name = "artwork") val artwork: Avatar?,
    @Json(name = "exclusive_license") val exclusiveLicense: LicenseToSend?,
    @Json(name = "collaborators") val collaborators: List<Collaborator>,
    @Json(name = "is_published") val isPublished: Boolean,
    @Json(name = "samples") val thirdPartySamples: List<Sample>,
    @Json(name = "related_videos") val relatedVideos: List<RelatedVideo>,
    @Json(name = "files") val files: Files,
    @Json(name = "_token") val token: String,
    @Json(name = "voloco") var voloco: TrackAPI.Voloco? = null
) {
    companion object {
        /**
         * Calling this can change the passed form: it may set the first license's price and may
         * clear isToRemoveFileTagged, so it should not be relied on as a pure read.
         */
        fun initWith(trackForm: TrackForm): TrackFormAPI {
            val id = trackForm.trackID

            val generalInputForm = trackForm.titleDataInputForm
            // The sanitized value is sent, not the raw text the user typed.
            val title = generalInputForm.sanitizedValue

            val coverArtForm = trackForm.coverDataUploadArtworkForm
            val avatar = coverArtForm.avatar

            val basicInformationFormGroup = trackForm.basicInformationGroupForm.formGroup
            val lyricsFormGroup = trackForm.lyricsGroupForm.formGroup
            val sellingPreferenceForm = trackForm.sellingPreferencesGroupForm.formGroup
            val freeDownloadOptionsForm = trackForm.freeDownloadOptionsGroupForm.formGroup
            val collaboratorsForm = trackForm.collaboratorsGroupForm.formGroup
            val thirdPartyLoopsForm = trackForm.thirdPartyLoopsGroupForm.formGroup
            val relatedVideosForm = trackForm.relatedVideosGroupForm.formGroup
            val fileForm = trackForm.filesToDeliverGroupForm.formGroup

            // The release date goes out twice, as the form's string and as releaseDate's time
            // value, which is null when no date is picked; vocal gender and lyrics come from the
            // lyrics group, everything else from basic information.
            val details = Details(
                title = title,
                tags = basicInformationFormGroup.tags.map { it.tagClean },
                releaseDate = basicInformationFormGroup.releaseDateString,
                releaseDateTime = basicInformationFormGroup.releaseDate?.time,
                bpm = basicInformationFormGroup.bpm,
                description = basicInformationFormGroup.description,
                genreId = basicInformationFormGroup.primaryGenre?.id,
                subGenreId = basicInformationFormGroup.subGenre?.id,
                moodId = basicInformationFormGroup.primaryMood?.id,
                secondaryMoodId = basicInformationFormGroup.secondaryMood?.id,
                keyNote = basicInformationFormGroup.selectedKeyNote,
                trackType = basicInformationFormGroup.selectedTrackType,
                vocalGenre = lyricsFormGroup.vocalGender,
                lyrics = lyricsFormGroup.lyrics
            )

            // Both downloader flags come from one option, so at most one of them is true; any
            // other RequireDownloader value leaves both false.
            val selling = Selling(
                isNotForSale = sellingPreferenceForm.isNotForSale,
                isPrivate = sellingPreferenceForm.isPrivate,
                isExcludeFromBulkDiscounts = sellingPreferenceForm.isExcludedFromBulkDiscounts,
                allowComplimentaryDownloads = freeDownloadOptionsForm.allowComplimentaryDownloads,
                allowTwitter = freeDownloadOptionsForm.allowTwitter,
                allowGalvoTo = freeDownloadOptionsForm.allowGalvoTo,
                allowSoundCloud = freeDownloadOptionsForm.allowSoundCloud,
                allowAnonymousDownloads = freeDownloadOptionsForm.requireDownloaderToOption == RequireDownloader.ALLOW_ANONYMOUS_GUEST,
                isEmailCapture = freeDownloadOptionsForm.requireDownloaderToOption == RequireDownloader.CAPTURE_EMAIL
            )

            // A LicenseToSend is always built, even with no exclusive license chosen; its id is
            // then null while the offer-only flag is still sent.
            val exclusiveLicense = LicenseToSend(sellingPreferenceForm.exclusiveLicense?.customID, sellingPreferenceForm.isExclusiveMakeOfferOnly)

            // defaultAmount is set on the license object taken from the form, not on a copy made
            // here.
            var licenses = sellingPreferenceForm.licenses
            // Songs are sold at a single price, stored on the first license
            if (details.trackType == TrackType.SONG) {
                // A missing song price becomes 0.0; a null or empty license list means no price is
                // set at all.
                licenses?.firstOrNull()?.defaultAmount = sellingPreferenceForm.songPrice?.toDouble() ?: 0.0
            }

            // Entries that are not TrackCollaboratorForm, or lack a user or a role, are silently
            // dropped; the musician id sent is idV2.
            val collaboratorAPIs: List<Collaborator> = collaboratorsForm.collaborators.mapNotNull {
                val collaborator = it as? TrackCollaboratorForm
                val musician = collaborator?.user
                val role = collaborator?.role

                return@mapNotNull if (collaborator != null && musician != null && role != null) {
                    Collaborator(musician.idV2, musician.profile, role, collaborator.profitShare, collaborator.publishing)
                } else {
                    null
                }
            }

            // A loop is kept only when both its name and source are present; one missing field
            // drops the whole entry.
            val sampleAPIs: List<Sample> = thirdPartyLoopsForm.thirdPartyLoops.mapNotNull {
                val name = it.nameOfSampleLoop
                val source = it.whereDidYouGetSample
                return@mapNotNull if (name != null && source != null) {
                    Sample(name, source)
                } else {
                    null
                }
            }

            // Every video is kept, and its localTimestamp is what goes out as the timestamp key.
            val relatedVideoAPis: List<RelatedVideo> = relatedVideosForm.videos.map {
                RelatedVideo(it.id, it.details.title, it.details.description, it.details.thumb, it.details.thumbSmall, it.details.localTimestamp)
            }

            // Position in the list decides the file type of each asset
            val files = Files(status = Files.Status(false, false, false, false, false), assets = (listOf(
                fileForm.untaggedWavOrMP3,
                fileForm.trackStems,
                fileForm.taggedMP3,
                trackForm.artworkAsset
            ).mapIndexed { index, asset ->
                val type = when {
                    // A null form asset gets a null type, e.g. with no stems uploaded index 1
                    // yields type null and a null file.
                    index == 0 && asset != null -> TrackAsset.FileType.MAIN_FILE
                    index == 1 && asset != null -> TrackAsset.FileType.TRACK_STEMS
                    index == 2 && asset != null -> TrackAsset.FileType.CUSTOM_STREAMING_FILE
                    index == 3 && asset != null -> TrackAsset.FileType.ARTWORK
                    else -> null
                }

                // filterNotNull below removes whatever getTrackAsset returns as null, so slots
                // with nothing uploaded leave no entry and indexes no longer match list positions.
                return@mapIndexed TrackAsset.getTrackAsset(trackForm.trackID, type, asset?.file)
            }).filterNotNull().toMutableList())

            // When removing the tagged file is requested but no custom streaming asset exists, a
            // placeholder with a null file is appended and the form's flag is cleared; if a tagged
            // MP3 is present, nothing is added and the flag stays set.
            if (fileForm.isToRemoveFileTagged) {
                val trackTagged = files.assets.firstOrNull { trackAsset -> trackAsset.fileType == TrackAsset.FileType.CUSTOM_STREAMING_FILE }
                if (trackTagged == null) {
                    fileForm.isToRemoveFileTagged = false
                    files.assets.add(
                        TrackAsset(trackForm.trackID, TrackAsset.FileType.CUSTOM_STREAMING_FILE, null)
                    )
                }
            }

            // Arguments are positional and must follow the constructor order; voloco is omitted
            // and so defaults to null.
            return TrackFormAPI(id,
                details,
                selling,
                licenses,
                avatar,
                exclusiveLicense,
                collaboratorAPIs,
                trackForm.isPublished,
                sampleAPIs,
                relatedVideoAPis,
                files,
                trackForm.token)
        }
    }

    /**
     * bpm, keyNote, trackType and lyrics are non-null, so the form must supply values for them
     * even when the user left them blank.
     */
    class Details(
        @Json(name = "title") val title: String?,
        @Json(name = "tags") val tags: List<String>?,
        @Json(name = "release_date") val releaseDate: String?,
        @Json(name = "release_date_time") val releaseDateTime: Long?,
        @Json(name = "bpm") val bpm: Double,
        @Json(name = "description") val description: String?,
        @Json(name = "primary_genre_id") val genreId: Int?,
        @Json(name = "primary_sub_genre_id") val subGenreId: Int?,
        @Json(name = "primary_mood_id") val moodId: Int?,
        @Json(name = "secondary_mood_id") val secondaryMoodId: Int?,
        @Json(name = "key_note") val keyNote: KeyNoteOld,
        @Json(name = "type") val trackType: TrackType,
        @Json(name = "vocal_gender") val vocalGenre: VocalGender?,
        @Json(name = "lyrics") val lyrics: String
    )

    /**
     * allowComplimentaryDownloads is an enum rather than a flag, serialized by whatever adapter
     * Moshi has for ComplimentaryDownloads.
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
     * Used only for the exclusive license; the regular licenses are sent as full License objects.
     */
    class LicenseToSend(
        @Json(name = "license_id") val id: String?,
        @Json(name = "is_offer_only") val isOfferOnly: Boolean
    )

    /**
     * roleId holds a Role value, not a number, and is written under role_id by Moshi's adapter for
     * Role.
     */
    class Collaborator(
        @Json(name = "musician_id") val musicianId: Int,
        @Json(name = "profile") val profile: Profile,
        @Json(name = "role_id") val roleId: Role,
        @Json(name = "percent") val profitShare: Double,
        @Json(name = "publishing_percent") val publishing: Double
    )

    class Sample(
        @Json(name = "title") val title: String,
        @Json(name = "source") val source: String
    )

    /**
     * The id key is uppercase ID, unlike the snake_case keys used elsewhere.
     */
    class RelatedVideo(
        @Json(name = "ID") val id: Int,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String,
        @Json(name = "thumb") val thumb: String,
        @Json(name = "thumb_small") val thumbSmall: String,
        @Json(name = "timestamp") val timeStamp: Long
    )

    /**
     * assets is mutable so initWith can append the placeholder after construction; progress is
     * never set by initWith and stays null.
     */
    class Files(
        @Json(name = "status") val status: Status = Status(),
        @Json(name = "assets") val assets: MutableList<TrackAsset>,
        @Json(name = "progress") val progress: Progress? = null
    ) {
        // Each flag defaults to false, and initWith passes five explicit falses, so a built
        // request always reports no file types present.
        class Status(
            @Json(name = "mp3") val isMP3: Boolean = false,
            @Json(name = "wav") val isWav: Boolean = false,
            @Json(name = "zip") val isZip: Boolean = false,
            @Json(name = "txt") val isTxt: Boolean = false,
            @Json(name = "custom_mp3") val isCustomMP3: Boolean = false
        )

        // Holds upload progress under camelCase keys (trackId, responseCode), unlike the
        // snake_case used in the other nested types.
        class Progress(
            @Json(name = "trackId") val trackID: Int,
            @Json(name = "message") val message: String,
            @Json(name = "responseCode") val responseCode: String,
            @Json(name = "progress") val progress: Double
        )
    }
}
