/*
 * Builds a parcelable collaboration track either from a CollaborationTrackFragment through
 * initWith or from a Parcel through CREATOR. initWith hands each nested fragment to
 * ContentWrapper.commonModels or FileStatus.initWith for conversion. writeToParcel and the private
 * Parcel constructor must keep the same field order.
 */
package com.galvoto.content.collaborations.models.details

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.content.ContentWrapper
import com.galvoto.content.tracks.models.FileStatus
import com.galvoto.fragment.CollaborationTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Metadata
import com.galvoto.models.tracks.TrackCategory
import kotlinx.parcelize.parcelableCreator

class CollaborationTrack(
    var metadata: Metadata?,
    var fileStatus: FileStatus,
    var description: String?,
    var category: TrackCategory?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollaborationTrack> =
            object : Parcelable.Creator<CollaborationTrack> {
                override fun createFromParcel(parcel: Parcel) = CollaborationTrack(parcel)

                override fun newArray(size: Int): Array<CollaborationTrack?> = arrayOfNulls(size)
            }

        @Throws(ParsingException::class)
        fun initWith(collaborationTrackFragment: CollaborationTrackFragment?): CollaborationTrack {
            // A null fragment raises ParsingException instead of producing a track; nested
            // fragments below may still be null and are handed on as null to their converters.
            collaborationTrackFragment ?: throw ParsingException.decodingException(
                collaborationTrackFragment.toString(),
                "CollaborationTrackFragment is null"
            )

            val metadata =
                ContentWrapper.commonModels.getMetadata(collaborationTrackFragment.metadata?.metadataFragment)
            val fileStatus =
                FileStatus.initWith(collaborationTrackFragment.fileStatus?.fileStatusFragment)
            // A missing category raw value is passed as an empty string, because getTrackCategory
            // is called with a non-null String here.
            val trackCategory =
                ContentWrapper.commonModels.getTrackCategory(collaborationTrackFragment.category?.rawValue ?: "")

            return CollaborationTrack(
                metadata,
                fileStatus,
                collaborationTrackFragment.description,
                trackCategory
            )
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (metadata, fileStatus,
     * description, category); changing either side alone corrupts every later field. fileStatus
     * goes through its creator directly because it is written without the class-name header that
     * readParcelable expects.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(CollaborationTrack::class.java.classLoader),
        parcelableCreator<FileStatus>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readParcelable(CollaborationTrack::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(metadata, flags)
        // Written inline rather than with writeParcelable because fileStatus is non-null, so the
        // reading side can call the FileStatus creator straight away.
        fileStatus.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeParcelable(category, flags)
    }

    override fun describeContents(): Int = 0
}
