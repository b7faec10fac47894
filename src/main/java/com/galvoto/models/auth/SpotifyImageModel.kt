/*
 * Hand-written Parcelable for an artist image. writeToParcel and CREATOR must handle the three
 * fields in one shared order; otherwise later reads shift onto the wrong field.
 */
package com.galvoto.models.auth

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a streaming-service artist. Parcelled as height, url, width, each nullable.
 */
class SpotifyImageModel(val height: Int?, val url: String?, val width: Int?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null height or width reads back as null
        // rather than zero.
        dest.writeValue(height)
        dest.writeString(url)
        dest.writeValue(width)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotifyImageModel> = object : Parcelable.Creator<SpotifyImageModel> {
            // Reads mirror the write order; as? Int turns any non-Int value into null.
            override fun createFromParcel(source: Parcel): SpotifyImageModel = SpotifyImageModel(
                source.readValue(Int::class.java.classLoader) as? Int,
                source.readString(),
                source.readValue(Int::class.java.classLoader) as? Int
            )

            override fun newArray(size: Int): Array<SpotifyImageModel?> = arrayOfNulls(size)
        }
    }
}
