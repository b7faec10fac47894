/*
 * Parcelable holder for a collaborator's content-ID DSP list and its track status. writeToParcel
 * and CREATOR must stay in step, writing and reading a presence flag, then the list size, then
 * each item, then the status.
 */
package com.galvoto.collaborations.models.forms

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.ContentIdTrackStatus

class CollaboratorItemContentIdData(
        var list: List<ContentIdDsp>? = null,
        val status: ContentIdTrackStatus? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag separates null from present, so an empty list (flag 1, size 0) comes back empty
        // rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach { data ->
                parcel.writeParcelable(data, flags)
            }
        }
        // The status is written after the list in both branches, so the reader always takes it
        // last.
        parcel.writeParcelable(status, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollaboratorItemContentIdData> = object : Parcelable.Creator<CollaboratorItemContentIdData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CollaboratorItemContentIdData {
                // For example, a two-item list is read as 1, 2, item, item, status, and a null
                // list is read as 0, status.
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ContentIdDsp?>(size).also { content ->
                        (0 until size).forEach { _ ->
                            content.add(parcel.readParcelable(CollaboratorItemContentIdData::class.java.classLoader))
                        }
                    }
                }
                val status = parcel.readParcelable<ContentIdTrackStatus>(CollaboratorItemContentIdData::class.java.classLoader)
                // The list is built as ArrayList<ContentIdDsp?> and cast to the non-null element
                // type, which is why the unchecked-cast warning is suppressed.
                return CollaboratorItemContentIdData(list as List<ContentIdDsp>?, status)
            }

            override fun newArray(size: Int): Array<CollaboratorItemContentIdData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
