package com.galvoto.studio.distribution.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds type of the album details
 *
 * @property STORE the store details
 * @property TRACKS the track details
 */
enum class AlbumDetailsType : Parcelable {
    STORE, TRACKS;

    companion object CREATOR : Parcelable.Creator<AlbumDetailsType> {
        override fun createFromParcel(parcel: Parcel): AlbumDetailsType {
            // Reads back the name written by writeToParcel; a null or unmatched name throws.
            return AlbumDetailsType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlbumDetailsType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stored by name, so renaming a constant breaks reading parcels written under the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

}
