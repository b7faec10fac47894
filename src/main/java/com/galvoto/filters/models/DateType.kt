package com.galvoto.filters.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What a date range filter's values hold: a full date and time, a date, or a duration/time.
 */
enum class DateType : Parcelable {
    FULL_DATE,
    DATE,
    TIME;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DateType> {
        override fun createFromParcel(source: Parcel): DateType = valueOf(source.readString()!!)
        override fun newArray(size: Int): Array<DateType?> = arrayOfNulls(size)
    }
}
