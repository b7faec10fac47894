/*
 * Parcelable genre entry with a required id and an optional name, written to and read from a
 * parcel in the same order: id first, then name.
 */
package com.galvoto.contentid.models

import android.os.Parcel
import android.os.Parcelable

class ContentIdGenre(val id: String, val name: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ContentIdGenre> {
        override fun createFromParcel(parcel: Parcel): ContentIdGenre {
            return ContentIdGenre(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdGenre?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads must follow the same order as writeToParcel; the !! throws if the first slot holds
     * null, though the non-null id field is always written there.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())
}
