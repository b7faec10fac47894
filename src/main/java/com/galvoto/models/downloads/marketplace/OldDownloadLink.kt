/*
 * Holds one downloadable file link, named for Moshi by the JSON keys in the annotations, and
 * copies itself through a Parcel field by field in declaration order.
 */
package com.galvoto.models.downloads.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@Deprecated(message = "Replace by Download Model for DownloadLink Model.")
class OldDownloadLink(
    @Json(name = "type") val type: String,
    @Json(name = "uri") val uri: String,
    @Json(name = "filename") val fileName: String,
    @Json(name = "file_type") val fileType: Int,
    @Json(name = "pass") val pass: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(uri)
        parcel.writeString(fileName)
        parcel.writeInt(fileType)
        // pass may be null and is the only field written that way. The Creator reads it without
        // !!, while the three other strings use !! and throw if null.
        parcel.writeString(pass)
    }

    class Creator : Parcelable.Creator<OldDownloadLink> {
        override fun createFromParcel(parcel: Parcel): OldDownloadLink {
            return OldDownloadLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OldDownloadLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldDownloadLink> = Creator()
    }
}
