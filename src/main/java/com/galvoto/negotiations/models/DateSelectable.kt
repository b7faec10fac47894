/*
 * Pairs a date with an integer expiration and makes the pair parcelable, so it can move between
 * Android components.
 */
package com.galvoto.negotiations.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class DateSelectable(val date: Date, val expiration: Int) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the date first and then the expiration; createFromParcel reads them back in this same
     * order, so both sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(expiration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateSelectable?> = object : Parcelable.Creator<DateSelectable?> {
            override fun createFromParcel(source: Parcel): DateSelectable {
                return DateSelectable(
                    source.readSerializable() as Date,
                    source.readInt()
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<DateSelectable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
