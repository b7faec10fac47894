/*
 * Pairs an asset id with its TrackReview and can be written to and read back from an Android
 * Parcel. Two initWith factories build it from track-list or album asset fragments. Both reject a
 * null fragment or a null id with a ParsingException and convert the nested track through
 * TrackReview.initWith.
 */
package com.galvoto.content.shared.dialogs.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.fragment.AlbumAssetFragment
import com.galvoto.fragment.TrackListAssetFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import kotlin.jvm.JvmField

class ContentAsset(val id: String, val track: TrackReview): Parcelable, Identifiable {

    override fun describeContents(): Int = 0

    /**
     * This field order is the contract with createFromParcel: the id comes first, then the track's
     * own fields. Changing one side without the other misreads the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            track.writeToParcel(this, flags)
        }
    }

    /**
     * Derived from the id string, so assets with equal ids share an identifier, though distinct
     * ids can still collide.
     */
    override val identifier: Int get() = id.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentAsset> = object : Parcelable.Creator<ContentAsset> {

            override fun createFromParcel(source: Parcel?): ContentAsset {

                // A null parcel or a null id string throws NullPointerException here instead of
                // producing an asset.
                return with(source!!) {
                    ContentAsset(
                        readString()!!,
                        TrackReview.CREATOR.createFromParcel(this)
                    )
                }
            }

            override fun newArray(size: Int): Array<ContentAsset?> = arrayOfNulls(size)
        }

        fun initWith(trackListAssetFragment: TrackListAssetFragment?): ContentAsset =
            trackListAssetFragment?.let { safeTrackListAssetFragment ->

                val id = safeTrackListAssetFragment.id ?:
                    throw ParsingException.decodingException(trackListAssetFragment.toString(), "trackListAssetFragment.id is Null")

                ContentAsset(id, TrackReview.initWith(safeTrackListAssetFragment.track?.trackReviewFragment))

            } ?: throw ParsingException.decodingException(trackListAssetFragment.toString(), "trackListAssetFragment is Null")

        // Follows the same steps as the track-list overload, reading from an album asset fragment.
        fun initWith(albumAssetFragment: AlbumAssetFragment?): ContentAsset =
            albumAssetFragment?.let { safeAlbumAssetFragment ->

                val id = safeAlbumAssetFragment.id ?:
                    throw ParsingException.decodingException(albumAssetFragment.toString(), "albumAssetFragment.albumId is Null")

                ContentAsset(id, TrackReview.initWith(safeAlbumAssetFragment.track?.trackReviewFragment))

            } ?: throw ParsingException.decodingException(albumAssetFragment.toString(), "albumAssetFragment is Null")
    }
}
