/*
 * Carries a single selection flag through an Android Parcel.
 */
package com.galvoto.search.models

import android.os.Parcel
import android.os.Parcelable

data class ProKitFilter(var isSelected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as one int, 1 or 0, and createFromParcel must read fields back in
        // this same order if more are added.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProKitFilter> {
        override fun createFromParcel(parcel: Parcel): ProKitFilter {
            // Any nonzero int reads as selected.
            return ProKitFilter(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProKitFilter?> {
            return arrayOfNulls(size)
        }
    }
}
