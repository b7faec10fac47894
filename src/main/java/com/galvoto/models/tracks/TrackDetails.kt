/*
 * Holds a parcelable, mutable snapshot of a track's details and builds it from three API shapes: a
 * track details response, an album form track entry, and a track form paired with a user. Each
 * factory maps its source fields onto the constructor by name and leaves the rest at their
 * defaults. Two of them return null when a required field is missing, while the form-based one
 * throws. The nested Availability type is built from the API availability object in the same way.
 * update copies every field from another instance in place, so holders of this instance see the
 * new values.
 */
package com.galvoto.models.tracks

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.albums.models.AlbumFormAPI
import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.tracks.models.TrackFormAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.getLocalTimeStamp
import com.galvoto.global.extensions.toTimeStamp
import com.galvoto.models.Collaborator
import com.galvoto.models.Musician
import com.galvoto.models.auth.User
import com.galvoto.models.images.Avatar
import com.galvoto.models.social.SocialInteraction
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so the factories pass only what their source provides
 * and the rest keep values such as id -1, type ALL and duration "00:00".
 */
@Deprecated("Model Used by V2 Structure, delete after verification")
@Parcelize
class TrackDetails(
    var id: Int = -1,
    var type: TrackType = TrackType.ALL,
    var title: String = "",
    var description: String = "",
    var timeStamp: Long = 0L,
    var shareURL: String? = null,
    var numOfTracks: Int = 0,
    var artwork: Avatar? = null,
    var musician: Musician = Musician(),
    var bpm: Double = 0.0,
    var keyNote: KeyNoteOld? = null,
    var isFeatured: Boolean = false,
    var streamURL: String? = null,
    var streamHLSURL: String? = null,
    var streamSSLURL: String? = null,
    var duration: String = "00:00",
    var availability: Availability? = null,
    var socialInteraction: SocialInteraction = SocialInteraction(),
    var collaborators: List<Collaborator>? = null,
    var propageShortURI: String? = null,
    var propageURI: String? = null,
    var relativeURI: String? = null,
    var releaseDate: String? = null,
    var streamV3: Boolean? = null,
    var streamWithHLS: Boolean? = null
) : Parcelable {
    /**
     * Overwrites all 25 properties with the values of newTrackDetails. Object fields such as
     * musician, artwork, socialInteraction and collaborators are assigned by reference, so both
     * instances then share those objects.
     */
    fun update(newTrackDetails: TrackDetails) {
        this.id = newTrackDetails.id
        this.type = newTrackDetails.type
        this.title = newTrackDetails.title
        this.description = newTrackDetails.description
        this.timeStamp = newTrackDetails.timeStamp
        this.shareURL = newTrackDetails.shareURL
        this.numOfTracks = newTrackDetails.numOfTracks
        this.artwork = newTrackDetails.artwork
        this.musician = newTrackDetails.musician
        this.bpm = newTrackDetails.bpm
        this.keyNote = newTrackDetails.keyNote
        this.isFeatured = newTrackDetails.isFeatured
        this.streamURL = newTrackDetails.streamURL
        this.streamHLSURL = newTrackDetails.streamHLSURL
        this.streamSSLURL = newTrackDetails.streamSSLURL
        this.duration = newTrackDetails.duration
        this.availability = newTrackDetails.availability
        this.socialInteraction = newTrackDetails.socialInteraction
        this.collaborators = newTrackDetails.collaborators
        this.propageShortURI = newTrackDetails.propageShortURI
        this.propageURI = newTrackDetails.propageURI
        this.relativeURI = newTrackDetails.relativeURI
        this.releaseDate = newTrackDetails.releaseDate
        this.streamV3 = newTrackDetails.streamV3
        this.streamWithHLS = newTrackDetails.streamWithHLS
    }

    companion object {
        /**
         * Returns null when detailsAPI is null or its musician cannot be built; the return inside
         * let exits the whole function. numOfTracks, streamV3 and streamWithHLS are not mapped and
         * keep their defaults.
         */
        fun initWith(detailsAPI: TrackAPI.Details?): TrackDetails? = detailsAPI?.let { details ->
            val musician = Musician.initWith(details.musician) ?: return null
            val release: String? = details.releaseDate
            // isFeatured takes precedence over featured. For example, isFeatured null and featured
            // true gives true, and both null gives false.
            val isFeatured = details.isFeatured ?: details.featured ?: false
            // Collaborators that fail to build are dropped instead of failing the track. A missing
            // list becomes empty, so this value is never null.
            val collaborators = details.collaborators?.let { collaborators ->
                val result: MutableList<Collaborator> = mutableListOf()
                for (collaborator in collaborators) {
                    Collaborator.initWith(collaborator)?.let { initCollaborator ->
                        result.add(initCollaborator)
                    }
                }
                return@let result
            } ?: emptyList()
            // The first six arguments are positional and must stay in constructor order: id, type,
            // title, description, timeStamp, shareURL.
            return TrackDetails(
                details.id,
                details.type,
                details.title,
                details.description ?: "",
                details.timeStamp,
                details.shareUri,
                artwork = Avatar.initWithSafe(details.artwork),
                musician = musician,
                bpm = details.bpm,
                keyNote = details.keyNote,
                duration = details.duration,
                streamURL = details.streamUrl,
                streamSSLURL = details.streamSSLURL,
                streamHLSURL = details.streamHLSURL,
                releaseDate = release,
                isFeatured = isFeatured,
                availability = Availability.initWith(details.availability),
                socialInteraction = SocialInteraction.initWith(details.socialInteraction),
                collaborators = collaborators,
                propageShortURI = details.propageShortURI,
                propageURI = details.propageURI,
                relativeURI = details.relativeURI
            )
        }

        /**
         * Returns null if trackId, title, releaseDate or isPrivate is missing, while a missing
         * artwork falls back to an empty Avatar.
         */
        fun initWith(albumFormAPI: AlbumFormAPI.TrackAPI) : TrackDetails? = run {
            val trackId : Int = albumFormAPI.trackId?.toInt() ?: return@run null
            val title : String = albumFormAPI.title ?: return@run null
            // The release date string is converted and stored in timeStamp, not in releaseDate,
            // which stays null.
            val releaseDate : Long = albumFormAPI.releaseDate?.toTimeStamp() ?: return@run null
            val artwork : Avatar = Avatar.initWithSafe(albumFormAPI.artwork) ?: Avatar()
            val isPrivate : Boolean = albumFormAPI.isPrivate ?: return@run null
             // Only the private flag is taken from the entry: status is left null and isFree is
             // set to false.
             return TrackDetails(id = trackId,
                 title = title,
                 timeStamp = releaseDate,
                 artwork = artwork,
                 availability = Availability(status = null, isPrivate = isPrivate, isFree = false))
        }

        /**
         * Throws ParsingException when no musician can be built from user. Other missing details
         * fall back to empty strings or 0 rather than failing.
         */
        @Throws(ParsingException::class)
        fun initWith(metadata: TrackFormAPI, user: User?): TrackDetails {
            val musician = Musician.initWith(user)
                ?: throw ParsingException.decodingException(user.toString(), "Main user is Null")
            val collaborators = ArrayList<Collaborator>()
            // Uses the safe collaborator builder and skips entries it cannot build, so one bad
            // collaborator does not stop the track from being built.
            for (collaborator in metadata.collaborators) {
                Collaborator.initWithSafe(collaborator)?.let { initCollaborator ->
                    collaborators.add(initCollaborator)
                }
            }
            return TrackDetails(
                id = metadata.id,
                type = metadata.details.trackType,
                title = metadata.details.title ?: "",
                description = metadata.details.description ?: "",
                timeStamp = metadata.details.releaseDateTime ?: 0,
                artwork = Avatar.initWithSafe(metadata.artwork),
                musician = musician,
                bpm = metadata.details.bpm,
                keyNote = metadata.details.keyNote,
                collaborators = collaborators,
                releaseDate = metadata.details.releaseDate ?: ""
            )
        }
    }

    /**
     * Recomputed from timeStamp on every read, so it follows any later change, including one made
     * by update.
     */
    val localTimestamp: Long
        get() = this.timeStamp.getLocalTimeStamp()

    /**
     * The JSON names status, private and free map onto these properties. isPrivate is the only
     * mutable one.
     */
    @Parcelize
    class Availability(
        @Json(name = "status") val status: AvailabilityStatus?,
        @Json(name = "private") var isPrivate: Boolean,
        @Json(name = "free") val isFree: Boolean
    ) : Parcelable {

        companion object {
            fun initWith(availabilityAPI: TrackAPI.Availability?): Availability? {
                // The inner return exits initWith directly with the built value, and a null input
                // yields null.
                return availabilityAPI?.let { availabilityAPI ->
                    return Availability(
                        availabilityAPI.status,
                        availabilityAPI.isPrivate,
                        availabilityAPI.isFree
                    )
                }
            }
        }
    }
}
