/*
 * Parcelable video model whose factory overloads turn different sources into one Video: bare
 * details, a track's related video, a parsed API response, a create response, or a YouTube video.
 * Each factory fills what its source lacks with zero stats and an empty track list. The two
 * response-based factories throw ParsingException when details are missing. getVideoRequest works
 * in the other direction and packs the editable details fields into an update request.
 */
package com.galvoto.studio.videos.models

import android.os.Parcelable
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Musician
import com.galvoto.models.Stats
import com.galvoto.models.videos.VideoDetails
import com.galvoto.studio.tracks.api.responses.TrackFormAPI
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.videos.api.request.UpdateVideoRequest
import com.galvoto.studio.videos.api.response.CreateVideoResponse
import com.galvoto.studio.videos.api.response.VideoParsing
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Deprecated("Use Video from Content Module")
@Parcelize
class Video(
    val id: Int,
    val details: VideoDetails,
    var relatedTracks: List<Track>? = null,
    var stats: Stats
): Parcelable, Identifiable {

    /**
     * Kept out of the parcel; because the object is rebuilt through its constructor, the value is
     * recomputed from id and always equals it.
     */
    @IgnoredOnParcel
    override val identifier: Int = id

    companion object {
        const val TAG = "VIDEO"

        /**
         * Returns null only when the given details are null; otherwise id is copied from
         * details.id, so both ids match.
         */
        fun initWith(videoDetails: VideoDetails?): Video? {
            // Check Not Null
            val details = videoDetails ?: return null

            val relatedTracks: List<Track> = listOf()

            val stats = Stats(0, 0, 0)

            return Video(id = details.id, details = details, relatedTracks = relatedTracks, stats = stats)
        }

        /**
         * Only id, title, description, both thumbnails and timestamp come from the related video;
         * userId is -1 and musician is a default Musician.
         */
        fun initWith(relatedVideo: TrackFormAPI.RelatedVideo): Video {

            // Getting VideoDetails
            val musician = Musician()
            val details = VideoDetails(
                id = relatedVideo.id,
                userId = -1,
                videoId = "",
                title = relatedVideo.title,
                description = relatedVideo.description,
                thumb = relatedVideo.thumb,
                thumbSmall = relatedVideo.thumbSmall,
                timeStamp = relatedVideo.timeStamp,
                musician = musician,
                url = ""
            )

            // Getting Stats
            val stats = Stats(0, 0, 0)

            // Getting related Tracks Array
            val relatedTracks: List<Track> = listOf()

            return Video(id = relatedVideo.id, details = details, relatedTracks = relatedTracks, stats = stats)
        }

        /**
         * Missing stats fall back to zeros, and tracks for which Track.initWith returns null are
         * dropped, so a response holding three raw tracks where one fails to convert yields two
         * related tracks.
         */
        @Throws(ParsingException::class)
        fun initWith(videoParsing: VideoParsing): Video {
            // Check Not Null
            val details = videoParsing.details ?: throw ParsingException.decodingException(videoParsing.toString(), "videoParsing is Null")

            // Getting Stats
            val stats = videoParsing.stats ?: Stats(0, 0, 0)

            // Gettings related objects
            val relatedObjects = videoParsing.relatedObjects
            val relatedTracks = if (relatedObjects != null && relatedObjects.tracks != null) {
                relatedObjects.tracks.orEmpty().mapNotNull { Track.initWith(it) }
            } else {
                listOf()
            }

            return Video(id = videoParsing.id, details = details, relatedTracks = relatedTracks, stats = stats)
        }

        /**
         * Follows the same rules as the VideoParsing overload, applied to a create response: it
         * throws when details are null and uses zero stats when they are absent.
         */
        @Throws(ParsingException::class)
        fun initWith(createVideoResponse: CreateVideoResponse): Video {
            // Check Not Null
            val details = createVideoResponse.details ?: throw ParsingException.decodingException(createVideoResponse.toString(), "createVideoResponse is Null")

            // Getting Stats
            val stats = createVideoResponse.stats ?: Stats(0, 0, 0)

            // Gettings related objects as relatedTracks
            val relatedObjects = createVideoResponse.relatedObjects
            val relatedTracks = if (relatedObjects != null && relatedObjects.tracks != null) {
                relatedObjects.tracks.orEmpty().mapNotNull { Track.initWith(it) }
            } else {
                listOf()
            }

            return Video(id = createVideoResponse.id, details = details, relatedTracks = relatedTracks, stats = stats)
        }

        /**
         * Both id and details.id are 0 and timestamp is 0. The YouTube id becomes details.videoId,
         * the high- and medium-quality artworks become thumb and thumbSmall, and embedURL becomes
         * url.
         */
        fun initWith(youTubeVideo: YoutubeVideo): Video {

            // Making Details from Youtube Video
            val musician = Musician()
            val details = VideoDetails(
                id = 0,
                userId = 0,
                videoId = youTubeVideo.youtubeId,
                title = youTubeVideo.title,
                description = youTubeVideo.description,
                thumb = youTubeVideo.hqArtwork,
                thumbSmall = youTubeVideo.mqArtwork,
                timeStamp = 0,
                musician = musician,
                url = youTubeVideo.embedURL
            )

            val stats = Stats(0, 0, 0)

            // Getting related Tracks Array
            val relatedTracks: List<Track> = listOf()

            return Video(id = 0, details = details, relatedTracks = relatedTracks, stats = stats)
        }
    }

    /**
     * A null isFeatured in details is sent as false.
     */
    fun getVideoRequest(): UpdateVideoRequest {
        return UpdateVideoRequest(
            id = details.id,
            title = details.title,
            description = details.description,
            isFeatured = details.isFeatured ?: false
        )
    }
}
