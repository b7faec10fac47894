/*
 * Mutable Parcelable holder for four Content ID stat figures, all defaulting to 0.0. Because of
 * these defaults it can be built empty and filled in later, or passed between Android components
 * as a parcel.
 */
package com.galvoto.contentid.models

import android.os.Parcel
import android.os.Parcelable

class ContentIdStatsData(var totalStreams: Double = 0.0,
                         var grossEarnings: Double = 0.0,
                         var galvoToPercentage: Double = 0.0,
                         var netEarnings: Double = 0.0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(totalStreams)
        parcel.writeDouble(grossEarnings)
        parcel.writeDouble(galvoToPercentage)
        parcel.writeDouble(netEarnings)
    }

    companion object CREATOR : Parcelable.Creator<ContentIdStatsData> {
        override fun createFromParcel(parcel: Parcel): ContentIdStatsData {
            return ContentIdStatsData(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdStatsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This constructor and writeToParcel must keep the same field order: totalStreams,
     * grossEarnings, galvoToPercentage, then netEarnings. Since all four are doubles, swapping the
     * order on either side would silently mix up the values.
     */
    private constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
}
