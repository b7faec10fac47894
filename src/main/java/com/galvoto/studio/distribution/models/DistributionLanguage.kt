/*
 * Wraps one nullable language string and makes it Parcelable. The single value is written to the
 * parcel and read back in the same order.
 */
package com.galvoto.studio.distribution.models

import android.os.Parcel
import android.os.Parcelable

class DistributionLanguage(var value: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<DistributionLanguage> {
        override fun createFromParcel(parcel: Parcel): DistributionLanguage {
            return DistributionLanguage(parcel.readString())
        }

        override fun newArray(i: Int): Array<DistributionLanguage?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributionLanguage> = Creator()

        fun initWith(value: String?): DistributionLanguage {
            return DistributionLanguage(value)
        }
    }
}
