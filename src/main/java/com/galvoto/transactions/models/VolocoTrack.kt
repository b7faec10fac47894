/*
 * Models a purchased track built from a GalvoToTransactionItem together with its file formats, and
 * makes it Parcelable. newInstance keeps only items whose licenseProductId is not "0" and that
 * have at least one recognized file type. writeToParcel and CREATOR share one field order. In that
 * order a 0/1 flag marks the nullable transactionType, and the types list is prefixed by its size.
 * VolocoFileType maps format strings to MP3 or WAV.
 */
package com.galvoto.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.models.images.Avatar
import com.galvoto.models.transactions.TransactionType
import com.galvoto.transactions.interfaces.GalvoToTransactionItem

data class VolocoTrack(
        val id: String,
        val name: String,
        val artwork: Avatar?,
        val artist: String,
        val transactionType: TransactionType?,
        val albumName: String?,
        val types: List<VolocoFileType>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeParcelable(artwork, flags)
        parcel.writeString(artist)
        // A presence flag comes before the enum name. CREATOR reads the flag first and reads the
        // name only when the flag is 1.
        if (transactionType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(transactionType.name);
        }
        parcel.writeString(albumName)
        // The count is written first so CREATOR knows how many names to read. For example, [MP3,
        // WAV] writes 2, then "MP3", then "WAV".
        parcel.writeInt(types.size)
        types.forEach {
            parcel.writeString(it.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun newInstance(galvoToTransactionItem: GalvoToTransactionItem, albumName: String? = null, transactionType: TransactionType? = null): VolocoTrack? {
            val product = galvoToTransactionItem.product
            if (product.licenseProductId == "0") return null
            val links = galvoToTransactionItem.links
            // Link types are uppercased before matching, so "mp3" becomes MP3. Unrecognized types
            // are dropped, and an item with none left returns null.
            val fileTypes = links.mapNotNull {
                val string = it.type.uppercase()
                return@mapNotNull VolocoFileType.newInstance(string)
            }
            if (fileTypes.isEmpty()) return null
            // The id is the product id with a TK prefix, so 42 gives "TK42". The artist is the
            // first seller's name, or empty when there is no seller.
            return VolocoTrack(
                "TK${product.productId}",
                product.productTitle,
                product.productArtWork,
                product.seller?.firstOrNull()?.name.orEmpty(),
                transactionType,
                albumName,
                fileTypes
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VolocoTrack> = object : Parcelable.Creator<VolocoTrack> {
            override fun createFromParcel(parcel: Parcel) = VolocoTrack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(VolocoTrack::class.java.classLoader),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TransactionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                mutableListOf<VolocoFileType>().apply {
                    repeat(parcel.readInt()) {
                        add(VolocoFileType.valueOf(parcel.readString()!!));
                    }
                }
            )

            override fun newArray(size: Int): Array<VolocoTrack?> = arrayOfNulls(size)
        }
    }

    enum class VolocoFileType(val value: String) {
        MP3("MP3"),
        WAV("WAV");

        companion object {
            /**
             * Performs a linear exact-match search over the constants. Case matters, and null or
             * unknown input returns null.
             */
            fun newInstance(fileType: String?): VolocoFileType? {
                var type: VolocoFileType? = null

                for (item in VolocoFileType.values()) {
                    if (item.value == fileType) {
                        type = item
                        break
                    }
                }
                return type
            }
        }
    }
}
