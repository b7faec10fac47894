/*
 * Wraps one yes/no value that can travel in a Parcel. getYES and getNO build the two instances,
 * and CREATOR rebuilds one from the int that writeToParcel stores.
 */
package com.galvoto.forms.radioselectors

import android.os.Parcel
import android.os.Parcelable

class BooleanForm(val isChecked: Boolean) : Parcelable {

    companion object {
        fun getYES() = BooleanForm(true)

        fun getNO() = BooleanForm(false)

        @JvmField
        val CREATOR = object : Parcelable.Creator<BooleanForm> {
            override fun createFromParcel(parcel: Parcel): BooleanForm {
                val isChecked = parcel.readInt() != 0
                return BooleanForm(isChecked)
            }

            override fun newArray(size: Int): Array<BooleanForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }
}
