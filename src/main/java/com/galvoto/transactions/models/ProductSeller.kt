/*
 * Holds a product seller's id and its optional name, type and permalink, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the id and then the three strings, and
 * CREATOR reads them back in that same order. The two sides must change together.
 */
package com.galvoto.transactions.models

import android.os.Parcel
import android.os.Parcelable

class ProductSeller(
        var id: Int,
        var name: String? = null,
        var type: String? = null,
        var permalink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the parcel layout. A change here without a matching change in
        // createFromParcel shifts every later field.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(permalink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductSeller> {
        override fun createFromParcel(parcel: Parcel): ProductSeller {
            return ProductSeller(
                    id = parcel.readInt(),
                    name = parcel.readString(),
                    type = parcel.readString(),
                    permalink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductSeller?> {
            return arrayOfNulls(size)
        }
    }
}
