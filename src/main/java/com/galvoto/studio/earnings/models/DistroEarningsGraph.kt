/*
 * One named chart point with a numeric value, parcelled as the name string followed by the double.
 * colorRes maps the name, ignoring case, to a colour resource. Three known names each get their
 * own colour, and any other name falls back to jade.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.studio.R
import com.squareup.moshi.Json

class DistroEarningsGraph(@Json(name = "name") val name: String,
                          @Json(name = "value") val value: Double) : Parcelable {

    val colorRes: Int
        get() = with(name.lowercase()) {
            when (this) {
                "soundcloud" -> R.color.amber
                "youtube" -> R.color.appNegativeColor
                "audiomack" -> R.color.dodgerBlue
                else -> R.color.jade
            }
        }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistroEarningsGraph> {
            override fun createFromParcel(parcel: Parcel): DistroEarningsGraph {
                // The read order matches writeToParcel. The non-null assertion throws if a null
                // string sits at the name's position.
                return DistroEarningsGraph(parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<DistroEarningsGraph?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(value)
    }
}
