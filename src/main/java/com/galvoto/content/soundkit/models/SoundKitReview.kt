/*
 * Holds one sound kit review's display data, built from a SoundKitReviewFragment by initWith or
 * overwritten in place by update. initWith fills missing optional fields with defaults and throws
 * ParsingException when the fragment, its id or its release date is null. writeToParcel and
 * Creator.createFromParcel must keep exactly the same field order, including the 0/1 presence
 * flags before itemCount and activities, or every later field is read wrongly.
 */
package com.galvoto.content.soundkit.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.fragment.SoundKitReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.images.Avatar
import java.util.Date

class SoundKitReview(
    var id: String,
    var title: String,
    var shareUrl: String?,
    var artwork: Avatar? = null,
    var itemCount: Int? = null,
    var isFeatured: Boolean,
    var status: ContentStatus,
    var visibility: ContentVisibility,
    var releaseDate: Date?,
    var activities: Activities? = null,
    var isProKit: Boolean

) : Identifiable, Parcelable {
    // Fixed at construction; later changes to id do not affect it.
    override val identifier: Int = id.hashCode()
    /**
     * Drops the first two characters of id and parses the rest as an Int, so "ab123" gives 123,
     * and "abxy" or an id of exactly two characters gives -1.
     */
    val IDv2: Int
        get() {
            return id.substring(2).toIntOrNull() ?: -1
        }


    /**
     * Copies every constructor field from newSoundKit, so this instance keeps its object identity
     * while showing the new data.
     */
    fun update(newSoundKit: SoundKitReview) {
        id = newSoundKit.id
        title = newSoundKit.title
        shareUrl = newSoundKit.shareUrl
        artwork = newSoundKit.artwork
        itemCount = newSoundKit.itemCount
        isFeatured = newSoundKit.isFeatured
        status = newSoundKit.status
        visibility = newSoundKit.visibility
        releaseDate = newSoundKit.releaseDate
        activities = newSoundKit.activities
        isProKit = newSoundKit.isProKit
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(artwork, flags)
        // A 0 flag means null; 1 is followed by the value, and createFromParcel reads the flag
        // first to decide whether to read a second Int.
        itemCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (isFeatured) 1 else 0)
        parcel.writeParcelable(status, flags)
        // Written with visibility's own writeToParcel rather than writeParcelable, so it must be
        // read back through ContentVisibility.CREATOR, with no class name in the stream.
        visibility.writeToParcel(parcel, flags)
        parcel.writeSerializable(releaseDate)
        // Same flag-then-value scheme as itemCount; a 1 is followed by the fields that activities
        // writes itself.
        activities.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isProKit) 1 else 0)
    }

    /**
     * Returns 0 because no field is marked as needing special handling such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SoundKitReview> = Creator()

        /**
         * Runs initWith through AnalyticsManager.runSafelyAndLog and returns that helper's
         * nullable result unchanged.
         */
        fun initWithSafe(soundKitFragment: SoundKitReviewFragment?): SoundKitReview? {
            return AnalyticsManager.runSafelyAndLog { initWith(soundKitFragment) }
        }

        @Throws(ParsingException::class)
        fun initWith(soundKitFragment: SoundKitReviewFragment?): SoundKitReview {
            if (soundKitFragment == null) {
                // Kotlin's toString on a null reference yields "null", so this call is allowed
                // here.
                throw ParsingException.decodingException(soundKitFragment.toString(), "SoundKitFragment is Null")
            }
            val id = soundKitFragment.id ?: throw ParsingException.decodingException(
                soundKitFragment.toString(),
                "SoundKitFragment.id is Null"
            )
            val title = soundKitFragment.title ?: ""
            val artworkAvatar = ContentWrapper.commonModels.getAvatarSafe(soundKitFragment.artwork?.artworkFragment)
            // Missing metadata becomes 0, so a parsed review never has a null itemCount, though a
            // parceled one can.
            val itemCount = soundKitFragment.metadata?.itemCount ?: 0
            val featured = soundKitFragment.featured ?: false
            val visibility = ContentVisibility.initWithSafe(soundKitFragment.visibility) ?: ContentVisibility.UNKNOWN
            val activities = Activities.initWithSafe(soundKitFragment.activities?.activitiesFragment)
            val status = ContentWrapper.commonModels.getStatus(soundKitFragment.status?.name) ?: ContentStatus.UNKNOWN
            val shareUrl = soundKitFragment.shareUrl
            val isProKit: Boolean = soundKitFragment.proKitContext?.enabled ?: false

            // The releaseDate check runs while the arguments are evaluated, after every value
            // above has already been computed.
            return SoundKitReview(
                id = id,
                title = title,
                shareUrl = shareUrl,
                artwork = artworkAvatar,
                itemCount = itemCount,
                isFeatured = featured,
                status = status,
                visibility = visibility,
                releaseDate = soundKitFragment.releaseDate
                    ?: throw ParsingException.decodingException(
                        soundKitFragment.toString(),
                        "soundKitFragmentNotNull.releaseDate is Null"
                    ),
                activities = activities,
                isProKit = isProKit
            )
        }
    }

    class Creator : Parcelable.Creator<SoundKitReview> {

        override fun createFromParcel(parcel: Parcel): SoundKitReview {
            // Kotlin evaluates these arguments left to right, so the reads happen in
            // writeToParcel's order; id, title and status are asserted non-null with !!.
            return SoundKitReview(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(SoundKitReview::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(SoundKitReview::class.java.classLoader)!!,
                ContentVisibility.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) Activities.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator for building typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<SoundKitReview?> {
            return arrayOfNulls(size)
        }
    }


}
