/*
 * Photo holds one studio photo and moves between components as a Parcelable. initWith converts API
 * details, replacing the url with a sized, filtered one when both furl and fkey exist.
 * writeToParcel and CREATOR must write and read the fields in the same order, and the nullable
 * published and timestamp are each preceded by a presence flag.
 */
package com.galvoto.studio.photos.models

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.models.PhotoAPI
import com.galvoto.global.GlobalConfig
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Stats
import com.galvoto.studio.R

class Photo(
    val id: Int,
    var caption: String?,
    val url: String?,
    val squareUrl: String?,
    val created: String?,
    val stats: Stats,
    val published: Boolean?,
    val timestamp: Long?
) : Parcelable, Identifiable {
    override val identifier: Int
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(caption)
            writeString(url)
            writeString(squareUrl)
            writeString(created)
            writeParcelable(stats, flags)

            // Null writes only 0; true writes 1 then 1; false writes 1 then 0. The reader must
            // therefore consume the flag before the value.
            if (published == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (published) 1 else 0)
            }

            // A present timestamp writes flag 1 and then the long; an absent one writes 0 and no
            // long.
            if (timestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(timestamp)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                return with(parcel) {
                    // Named arguments are evaluated in the order written, which matches
                    // writeToParcel, so reordering them would read fields from the wrong
                    // positions. Stats is read with this class's loader and asserted non-null,
                    // matching the non-null stats that is always written.
                    Photo(
                        id = readInt(),
                        caption = readString(),
                        url = readString(),
                        squareUrl = readString(),
                        created = readString(),
                        stats = readParcelable(Photo::class.java.classLoader)!!,
                        published = if (readInt() == 0) null else readInt() != 0,
                        timestamp = if (readInt() == 0) null else readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
        }

        fun initWith(photoAPI: PhotoAPI.Details, context: Context?): Photo {
            return Photo(
                id = photoAPI.id,
                caption = photoAPI.caption,
                url = getUrl(photoAPI, context).toString(),
                squareUrl = photoAPI.squareUrl,
                created = photoAPI.created,
                stats = Stats.initWith(photoAPI.statsAPI),
                published = photoAPI.isPublished,
                timestamp = photoAPI.timestamp
            )
        }

        /**
         * With furl set, this builds "<furl>/DxD/filters:format(<format>):quality(80)<fkey>",
         * where D is photoImageHeight from idToDimen and fkey follows the filters directly.
         * Without furl or fkey, the API url is parsed as is.
         */
        private fun getUrl(details: PhotoAPI.Details, context: Context?): Uri {
            // The dimension is computed even when the API url ends up being used unchanged.
            val dimen = R.dimen.photoImageHeight.idToDimen(context)
            return if (details.furl != null && details.fkey != null) {
                // Both formats use %s, so furl, the dimension value and fkey are inserted in their
                // string form. fkey is appended with no separator, so any slash must come from
                // fkey itself.
                val filters = String.format(
                    "filters:format(%s):quality(%s)",
                    GlobalConfig.Images.format,
                    GlobalConfig.Images.quality
                )
                val url = String.format(
                    "%s/%sx%s/%s%s",
                    details.furl, dimen, dimen, filters, details.fkey
                )
                Uri.parse(url)
            } else {
                Uri.parse(details.url)
            }
        }
    }
}
