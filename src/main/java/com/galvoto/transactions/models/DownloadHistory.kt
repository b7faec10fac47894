package com.galvoto.transactions.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One download of a purchased file: when (the server's text) and from which IP address.
 */
class DownloadHistory(
    val timestamp: String,
    ip: String
) : Parcelable {

    val ipAddress: String = ip

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timestamp)
        parcel.writeString(ipAddress)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadHistory> {
            override fun createFromParcel(parcel: Parcel) = DownloadHistory(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DownloadHistory>(size)
        }
    }
}
