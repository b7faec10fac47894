/*
 * Models a genre that can nest sub-genres and sends it through a Parcel. writeToParcel emits the
 * id, the name, a presence flag, a count and then each child recursively, and createFromParcel
 * reads the same sequence back, so the two sides must change together.
 */
package com.galvoto.models.distribution

import android.os.Parcel
import android.os.Parcelable

class DistributionGenre(
    var id: String?,
    var name: String?,
    var subGenres: List<DistributionGenre>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DistributionGenre> {
        override fun createFromParcel(parcel: Parcel): DistributionGenre {
            return DistributionGenre(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrayList<DistributionGenre>().apply {
                    val size = parcel.readInt()
                    repeat(size) { add(DistributionGenre.createFromParcel(parcel)) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<DistributionGenre?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A null subGenres is written as flag 0, while an empty list is written as flag 1 with
        // size 0, so the reader rebuilds each case as it was.
        subGenres?.also {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
