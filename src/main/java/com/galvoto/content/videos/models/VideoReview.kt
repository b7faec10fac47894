package com.galvoto.content.videos.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import java.util.Date

/**
 * Model for the VideoReview data
 *
 * @property youtubeID the ID of the video on YouTube
 * @property title the title of the video
 * @property description the description of the video
 * @property artwork the artwork of the video
 * @property profile the profile of the video owner
 * @property isFeatured if the video is featured or not
 * @property creationDate the creation date of the video
 * @property releaseDate the release date of the video
 * @property youtubeUrl the raw YouTube URL for the video
 */
class VideoReview(val id: String,
                   val youtubeID: String,
                   val title: String,
                   val description: String,
                   val artwork: Avatar?,
                   val profile: Profile,
                   val isFeatured: Boolean,
                   val creationDate: Date?,
                   val releaseDate: Date?,
                   val youtubeUrl: String?) : Parcelable, Identifiable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly. isFeatured is stored
     * as 1 or 0 because it is written as an int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(youtubeID)
        out.writeString(title)
        out.writeString(description)
        out.writeParcelable(artwork, flags)
        out.writeParcelable(profile, flags)
        out.writeInt(if (isFeatured) 1 else 0)
        out.writeSerializable(creationDate)
        out.writeSerializable(releaseDate)
        out.writeString(youtubeUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoReview> {
            override fun createFromParcel(parcel: Parcel): VideoReview {
                // The non-null asserts mean id, youtubeID, title, description and profile must
                // have been written as non-null. Reading a parcel from another layout fails here.
                return VideoReview(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readParcelable<Avatar>(VideoReview::class.java.classLoader),
                        parcel.readParcelable<Profile>(VideoReview::class.java.classLoader)!!,
                        parcel.readInt() != 0,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<VideoReview?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Initializes a Video Review with the provided potentially null Video Review Fragment
         * @param videoReviewFragment with which to initialize the app model
         * @return an initialized Video Review instance
         */
        fun initWithSafe(videoReviewFragment: VideoReviewFragment?): VideoReview? {
            // The result is nullable, so callers must handle null instead of catching
            // ParsingException from initWith.
            return AnalyticsManager.runSafelyAndLog {
                initWith(videoReviewFragment)
            }
        }
        /**
         * Initializes a Video Review with the provided potentially null Video Review Fragment
         * @param videoReviewFragment with which to initialize the app model
         * @return an initialized Video Review instance
         */
        @Throws(ParsingException::class)
        fun initWith(videoReviewFragment: VideoReviewFragment?): VideoReview {
            // A null fragment, or a missing id, profile or title, throws ParsingException. A
            // missing description or artwork does not.
            videoReviewFragment?.let {
                val videoID = it.youTubeId
                val id = it.id ?: throw ParsingException.decodingException(it.toString(), "VideoReviewFragment.id is Null")
                // YouTube artwork is preferred, and generic artwork is used only when the first
                // yields null. If both are null, artwork stays null.
                val avatar = ContentWrapper.commonModels.getAvatar(it.youTubeVideoArtwork?.youtubeVideoArtworkFragment)
                        ?: ContentWrapper.commonModels.getAvatar(it.artwork?.artworkFragment)
                val profile: Profile = ContentWrapper.commonModels.getProfile(it.profile?.profileFragment)
                        ?: throw ParsingException.decodingException(it.toString(), "VideoReviewFragment.profile is Null")
                val title = it.title ?: throw ParsingException.decodingException(it.toString(), "VideoReviewFragment.title is Null")
                // A missing description becomes "", while a missing title throws.
                val description = it.description ?: ""
                // A null featured flag counts as false.
                val isFeatured = if (it.featured == true) {
                    true
                } else {
                    false
                }
                val youtubeUrl: String? = it.youtubeUrl
                val creationDate: Date? = it.created
                val releaseDate: Date? = it.releaseDate

                return VideoReview(id, videoID, title, description, avatar, profile, isFeatured, creationDate, releaseDate, youtubeUrl)
            } ?: throw ParsingException.decodingException("${videoReviewFragment}", "VideoReviewFragment is Null")
        }
    }

    /**
     * The identifier comes from youtubeID, not id, so two reviews of the same YouTube video share
     * it.
     */
    override val identifier: Int = youtubeID.hashCode()

}
