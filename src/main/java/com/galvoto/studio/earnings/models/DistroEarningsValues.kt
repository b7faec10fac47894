/*
 * Holds one titled earnings breakdown read from JSON, with Moshi mapping each property to its JSON
 * key, and picks a display color from the title. It is Parcelable, so it can be passed between
 * Android components. writeToParcel and createFromParcel must keep the same field order.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.studio.R
import com.squareup.moshi.Json
import java.util.Locale

class DistroEarningsValues(
        @Json(name = "title") var title: String? = null,
        @Json(name = "galvoto") var galvotoCut: Double,
        @Json(name = "gross") var grossValue: Double,
        @Json(name = "net") var netValue: Double,
        @Json(name = "performance") var performance: Double,
        @Json(name = "qty") var quantity: Int
) : Parcelable {
    /**
     * The title is lowercased with Locale.ROOT, so "YouTube" and "youtube" both match. A null
     * title or an unlisted one such as "Spotify" falls back to jade.
     */
    fun getColorRes(): Int = when (title?.lowercase(Locale.ROOT)) {
        "soundcloud" -> R.color.amber
        "youtube" -> R.color.appNegativeColor
        "audiomack" -> R.color.dodgerBlue
        else -> R.color.jade
    }

    /**
     * Parcel values are read back by position, so this order must match the reads in
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeDouble(galvotoCut)
        writeDouble(grossValue)
        writeDouble(netValue)
        writeDouble(performance)
        writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DistroEarningsValues> {
        /**
         * The title is nullable, so the result of readString is passed through unchanged.
         */
        override fun createFromParcel(parcel: Parcel): DistroEarningsValues = DistroEarningsValues(
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
        )
        override fun newArray(size: Int): Array<DistroEarningsValues?> = arrayOfNulls(size)
    }


}
