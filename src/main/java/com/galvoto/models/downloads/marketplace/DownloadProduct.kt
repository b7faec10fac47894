/*
 * Stores a downloaded product as a Room row in the downloads table, keyed by its local file path,
 * and passes it between Android components as a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must read and write the fields in the same order and with the same
 * types, or every later field is read out of place.
 */
package com.galvoto.models.downloads.marketplace

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.transactions.TransactionType
import java.io.File

@Deprecated(message = "Replace by Download Model for Downloads Model.")
@Entity(tableName = DownloadProduct.TABLE_NAME)
class DownloadProduct(
    val id: Int,
    val name: String,
    val type: TransactionType,
    @PrimaryKey @ColumnInfo(name = COL_PATH) val pathString: String,
    val avatar: Avatar?,
    val musicianPermalink: String,
    val musicianName: String,
    val ownerId: Int,
    @ColumnInfo(name = COL_URIS_TO_DOWNLOAD) val downloadLinks: List<OldDownloadLink>
) : Parcelable, Identifiable {
    @Ignore val file = File(pathString)

    override val identifier: Int
        get() = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeString(pathString)
        // A 0 or 1 flag comes first so the reader knows whether avatar bytes follow, and the
        // Creator reads the flag before deciding.
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        parcel.writeString(musicianPermalink)
        parcel.writeString(musicianName)
        parcel.writeInt(ownerId)
        // The count is written before the links so the reader can repeat exactly that many reads,
        // for example 2 followed by two link records.
        parcel.writeInt(downloadLinks.size)
        for (d in downloadLinks) {
            d.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<DownloadProduct> {
        override fun createFromParcel(parcel: Parcel): DownloadProduct {
            // Every string except the avatar is read with !!, so a parcel holding null there
            // throws. type is rebuilt from its name, and an unknown name throws
            // IllegalArgumentException.
            return DownloadProduct(
                parcel.readInt(),
                parcel.readString()!!,
                TransactionType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<Avatar>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<OldDownloadLink>().apply {
                    repeat(parcel.readInt()) { this += OldDownloadLink.CREATOR.createFromParcel(parcel) }
                }
            )
        }

        override fun newArray(size: Int): Array<DownloadProduct?> = arrayOfNulls(size)
    }

    companion object {
        const val COL_ID = "id"
        const val COL_NAME = "name"
        const val COL_TYPE = "type"
        const val COL_PATH = "path"
        const val COL_AVATAR = "avatar"
        const val COL_MUSICIAN_PERMALINK = "musicianPermalink"
        const val COL_MUSICIAN_NAME = "musicianName"
        const val COL_OWNER_ID = "ownerId"
        const val COL_URIS_TO_DOWNLOAD = "urisToDownload"

        const val TABLE_NAME = "downloads"

        @JvmField
        val CREATOR: Parcelable.Creator<DownloadProduct> = Creator()
    }
}
