/*
 * One track's earnings row, built from JSON by a custom Moshi adapter and carried through a
 * Parcel. fromJson reads the raw JSON value and, for an object, takes each field only when its
 * JSON type matches. Otherwise it falls back to zero or empty defaults. It accepts "artwork"
 * either as a nested Avatar object or as a plain URL string. Input that is not an object goes to
 * the SuperAdapter default parsing. The parcel order is id, three strings, two doubles, the
 * artwork parcelable and then artworkUrl.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.APIWrapper
import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.exceptions.NetworkException
import com.galvoto.models.images.Avatar
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * artworkUrl has no JSON name and is filled only by fromJson, from either a string artwork or the
 * Avatar's url.
 */
class DistroEarningsTrack(@Json(name = "id") var id: Int,
                          @Json(name = "id_param") var externalID: String,
                          @Json(name = "title") var name: String,
                          @Json(name = "type") var type: String,
                          @Json(name = "net") var netValue: Double,
                          @Json(name = "gross") var grossValue: Double,
                          @Json(name = "artwork") var artwork: Avatar? = null,
                          var artworkUrl: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistroEarningsTrack> {
            override fun createFromParcel(parcel: Parcel): DistroEarningsTrack {
                return DistroEarningsTrack(parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readParcelable(DistroEarningsTrack::class.java.classLoader),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<DistroEarningsTrack?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Adapter : SuperAdapter<DistroEarningsTrack>() {

        @ToJson
        @Throws(NetworkException::class)
        fun toJson(track: DistroEarningsTrack): String = defaultToJsonParsing()

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): DistroEarningsTrack = json.readJsonValue().let { value ->
            if (value is Map<*, *>) {

                // Moshi's readJsonValue returns JSON numbers as Double, so the Number check passes
                // and toInt truncates. For example, 42.0 becomes 42.
                val id = value["id"].let { if (it is Number) it.toInt() else null }
                val externalID = value["id_param"].let { if (it is String) it else null }
                val name = value["title"].let { if (it is String) it else null }
                val type = value["type"].let { if (it is String) it else null }

                // A numeric net arrives as Double and is kept. A quoted value such as "12.5" is a
                // String, so it becomes null and later 0.0.
                val netValue = value["net"].let { if (it is Double) it else null }
                val grossValue = value["gross"].let { if (it is Double) it else null }
                // A nested object is parsed with the app-wide Moshi Avatar adapter. A string
                // artwork gives null here and is picked up below instead.
                val artwork = value["artwork"].let { if (it is Map<*, *>) APIWrapper.API.moshi.adapter(Avatar::class.java).fromJsonValue(it) else null }

                // "artwork" may also come as a plain URL string
                val artworkUrl = value["artwork"].let { if (it is String) it else null }

                // Missing or mistyped fields become 0, "" or 0.0 instead of failing the parse.
                // artworkUrl prefers a string artwork and otherwise falls back to the parsed
                // Avatar's url.
                DistroEarningsTrack(id ?: 0,
                        externalID ?: "",
                        name ?: "",
                        type ?: "",
                        netValue ?: 0.0,
                        grossValue ?: 0.0,
                        artwork,
                        artworkUrl ?: artwork?.url)
            } else {
                // Any JSON value that is not an object is handed to SuperAdapter's default
                // parsing.
                defaultFromJsonParsing()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(externalID)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeDouble(netValue)
        parcel.writeDouble(grossValue)
        // This must stay between the two doubles and artworkUrl to match createFromParcel's read
        // order.
        parcel.writeParcelable(artwork, flags)
        parcel.writeString(artworkUrl)
    }
}
