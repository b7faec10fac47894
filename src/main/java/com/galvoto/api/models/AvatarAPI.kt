/*
 * Avatar image links that Moshi parses and that can also pass through an Android Parcel.
 * writeToParcel writes the five strings in a fixed order, and the nested Creator reads them back
 * in that same order, so the two must change together. CREATOR exposes the Creator under the
 * static field name Android looks up.
 */
package com.galvoto.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class AvatarAPI(
        @Json(name = "thumb") val thumb: String,
        @Json(name = "default") val default: String,
        @Json(name = "original") val original: String,
        @Json(name = "url") val url: String? = null,
        @Json(name = "key") val key: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(thumb)
        out.writeString(default)
        out.writeString(original)
        out.writeString(url)
        out.writeString(key)
    }

    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<AvatarAPI> {
        /**
         * The first three reads use !!, so a parcel with null for thumb, default or original
         * throws here; url and key may be null.
         */
        override fun createFromParcel(parcel: Parcel): AvatarAPI =
                AvatarAPI(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int): Array<AvatarAPI?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<AvatarAPI> = Creator()
    }
}
