/*
 * Wraps a response code, a message and the earnings data, which is read from the JSON key "graph".
 * It is parcelled as an int, then a string, then the nested data written inline.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class DistroEarningsResponse(@Json(name = "code") val code: Int,
                             @Json(name = "message") val message: String,
                             @Json(name = "graph") val data: DistroEarningsData) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistroEarningsResponse> {
            override fun createFromParcel(parcel: Parcel): DistroEarningsResponse {
                // The nested data is read from the same parcel, continuing right after the
                // message, so the order must match writeToParcel.
                return DistroEarningsResponse(parcel.readInt(), parcel.readString()!!, DistroEarningsData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DistroEarningsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
        data.writeToParcel(parcel, flags)
    }
}
