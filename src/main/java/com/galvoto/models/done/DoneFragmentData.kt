/*
 * Carries two string resource ids and a dismiss flag for a completion screen through a Parcel,
 * storing the Boolean as 1 or 0 and reading the three ints back in write order.
 */
package com.galvoto.models.done

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

class DoneFragmentData(
    @StringRes var titleResId: Int,
    @StringRes var subtitleResId: Int,
    var isToDismissPopup: Boolean = true) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleResId)
        parcel.writeInt(subtitleResId)
        parcel.writeInt(if (isToDismissPopup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoneFragmentData> {
        override fun createFromParcel(parcel: Parcel): DoneFragmentData {
            // Kotlin evaluates the arguments left to right, which matches the write order of
            // title, subtitle and flag.
            return DoneFragmentData(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DoneFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
