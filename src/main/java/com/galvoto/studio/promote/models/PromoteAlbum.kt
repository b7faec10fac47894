/*
 * Holds an album chosen for promotion, built from campaign album data, with optional artwork, and
 * carried as a Parcelable.
 */
package com.galvoto.studio.promote.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.models.images.Avatar

class PromoteAlbum(
        val id: Int,
        val title: String,
        val artwork: Avatar?
) : Parcelable {

    companion object {
        fun initWith(albumDate: CampaignAPI.AlbumData?): PromoteAlbum? {
            // Missing or NULL data
            return albumDate?.let {
                // Artwork goes through Avatar.initWithSafe, while id and title are copied
                // directly.
                PromoteAlbum(it.id, it.title, Avatar.initWithSafe(it.artwork))
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PromoteAlbum> {

            // Reads id, title and artwork in the order they are written. The artwork creator is
            // found through the class loader of PromoteAlbum and may come back null.
            override fun createFromParcel(parcel: Parcel) =
                PromoteAlbum(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable(PromoteAlbum::class.java.classLoader)
                )

            override fun newArray(size: Int) = arrayOfNulls<PromoteAlbum>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
        // writeParcelable accepts a null artwork, which readParcelable then restores as null.
        parcel.writeParcelable(this.artwork, flags)
    }
}
