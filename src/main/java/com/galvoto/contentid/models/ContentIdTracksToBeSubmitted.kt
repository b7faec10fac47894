/*
 * Carries a bulk-submission request for content-ID tracks, made of explicit track ids, ids to
 * exclude, a select-all flag, filter key/value pairs and a callback id, and serializes it through
 * a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.galvoto.contentid.models

import android.os.Parcel
import android.os.Parcelable

class ContentIdTracksToBeSubmitted(
    val tracksIds: List<String> = emptyList(),
    val tracksExcludedIds: List<String> = emptyList(),
    val isAllSelected: Boolean = false,
    val filters: Map<String, String> = emptyMap(),
    var callbackId: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        mutableMapOf<String, String>().apply {
            // Each map entry was written as a key string and then a value string after the entry
            // count, so the count decides how many pairs are read back.
            repeat(parcel.readInt()) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(tracksIds)
        parcel.writeStringList(tracksExcludedIds)
        parcel.writeInt(if (isAllSelected) 1 else 0)
        parcel.writeInt(filters.size)
        filters.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(callbackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentIdTracksToBeSubmitted> {
        override fun createFromParcel(parcel: Parcel): ContentIdTracksToBeSubmitted {
            return ContentIdTracksToBeSubmitted(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdTracksToBeSubmitted?> {
            return arrayOfNulls(size)
        }
    }
}
