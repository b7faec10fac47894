/*
 * Wraps one preset filter value so it can pass through a Parcel, writing only that value and
 * reading it back with an unchecked cast to the element type.
 */
package com.galvoto.filters.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation

class DataPresetOptionFilter<A>(val filter: A) : Parcelable where A : Parcelable, A : LabelPresentation, A : NumberFormatPresentation {
    /**
     * The type argument is erased at runtime, so this cast cannot check that the object read is
     * really an A.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<Parcelable>(DataPresetOptionFilter::class.java.classLoader) as A) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(filter, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataPresetOptionFilter<*>> {
            override fun createFromParcel(parcel: Parcel) = DataPresetOptionFilter<Nothing>(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataPresetOptionFilter<*>>(size)
        }
    }
}
