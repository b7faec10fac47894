/*
 * Holds an artist's images, name, uri and url, exposes them through the DistributionArtist and
 * Identifiable properties, and turns them into a Parcel. The image list is written as a presence
 * flag, then a count, then each image, and createFromParcel reads them back in that exact order.
 */
package com.galvoto.models.auth

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.galvoto.global.interfaces.Identifiable

class SpotifyArtistModel(
        val images: List<SpotifyImageModel>? = null,
        val name: String? = null,
        val uri: String? = null,
        val url: String? = null
) : DistributionArtist, Identifiable, Parcelable {

    /**
     * Artists with equal uri strings get equal identifiers; every artist with a null uri gets 0,
     * so they all share that identifier.
     */
    override val identifier: Int
        get() = uri?.hashCode() ?: 0

    /**
     * Only the first image's url is used; a null or empty list gives null.
     */
    override val image: String?
        get() = images?.getOrNull(0)?.url

    /**
     * A null name becomes an empty string, so artistName is never null.
     */
    override val artistName: String
        get() = name ?: ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writing the size first lets the reader presize its list and know how many images to
            // read before the name strings.
            dest.writeInt(images.size)
            for (item in images) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.name)
        dest.writeString(this.uri)
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SpotifyArtistModel> = object : Creator<SpotifyArtistModel> {

            override fun createFromParcel(source: Parcel): SpotifyArtistModel {
                return SpotifyArtistModel(
                        if (source.readInt() == 0) null else { // if images == null
                            val size = source.readInt()
                            val items = ArrayList<SpotifyImageModel>(size)
                            repeat(size) { _ ->
                                items.add(SpotifyImageModel.CREATOR.createFromParcel(source))
                            }
                            items
                        },
                        source.readString(),
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<SpotifyArtistModel?> {
                return arrayOfNulls(size)
            }

        }

    }
}
