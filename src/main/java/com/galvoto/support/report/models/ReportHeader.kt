/*
 * Carries a report header between Android components as a Parcelable: a title-type resource, the
 * reported item's id, an optional avatar and a display title.
 */
package com.galvoto.support.report.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.images.Avatar

class ReportHeader(
    var titleTypeRes: Int,
    var itemID: String,
    var avatar: Avatar?,
    var title: String
) : Parcelable {

    /**
     * This reads the fields in exactly the order writeToParcel writes them, and changing the order
     * on either side corrupts the restored object. Both strings are asserted non-null, so a parcel
     * holding a null string throws, while the avatar may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(ReportHeader::class.java.classLoader),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleTypeRes)
        parcel.writeString(itemID)
        parcel.writeParcelable(avatar, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReportHeader> {
        override fun createFromParcel(parcel: Parcel): ReportHeader {
            return ReportHeader(parcel)
        }

        override fun newArray(size: Int): Array<ReportHeader?> {
            return arrayOfNulls(size)
        }
    }
}
