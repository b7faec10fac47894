/*
 * Represents a saved download both as a Room row in the downloads table and as a Parcelable, built
 * from either a marketplace product or a studio item. Each factory returns null when
 * DownloadType.initWith rejects the source type. Otherwise it assigns a random uuid and the
 * current date and converts the source links into DownloadLink entries. The Parcel writer and
 * CREATOR must keep the same field order, with a 1/0 marker before each nullable Int or Avatar.
 */
package com.galvoto.models.downloads

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galvoto.global.R
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.downloads.marketplace.DownloadProduct
import com.galvoto.models.downloads.marketplace.OldDownloadLink
import com.galvoto.models.downloads.studio.DownloadItem
import com.galvoto.models.downloads.studio.DownloadItemLink
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import java.io.File
import java.util.Date
import java.util.UUID

@Entity(tableName = Download.TABLE_NAME)
class Download(
    @PrimaryKey val uuid: String,
    val path: String,
    val id: Int,
    val name: String,
    val type: DownloadType,
    @ColumnInfo(name = "date_created") var creationDate: Date = Date(),
    val itemID: Int? = null,
    @ColumnInfo(name = "owner_id") val ownerID: Int? = null,
    override val avatar: Avatar? = null,
    val musicianName: String? = null,
    val musicianPermalink: String? = null,
    var links: List<DownloadLink>
) : Identifiable, AvatarPresentation, TextsPresentation, ActionPresentation, Parcelable {

    companion object {

        const val TABLE_NAME = "downloads"
        const val COL_UUID = "uuid"
        const val COL_PATH = "path"
        const val COL_ID = "id"
        const val COL_NAME = "name"
        const val COL_TYPE = "type"
        const val COL_CREATE_DATE = "creationDate"
        const val COL_ITEM_ID = "itemID"
        const val COL_OWNER_ID = "ownerID"
        const val COL_AVATAR = "avatar"
        const val COL_MUSICIAN_NAME = "musicianName"
        const val COL_MUSICIAN_PERMALINK = "musicianPermalink"
        const val COL_LINKS = "links"

        /**
         * run makes the resolved DownloadType the receiver, passed as this for type. Each link
         * gets its own uuid and UNKNOWN state, and a path only when fileName is not a valid URL;
         * for example, fileName a.mp3 with pathString /d/12 gives /d/12/a.mp3, while a full URL
         * gives a null path.
         */
        fun initWith(downloadProduct: DownloadProduct): Download? {
            return DownloadType.initWith(downloadProduct.type)?.run {
                var links = mutableListOf<DownloadLink>()
                links.addAll(downloadProduct.downloadLinks.map { it: OldDownloadLink ->

                    val url: String = it.fileName
                    // Links that are not full URLs are file names relative to the product folder
                    val path = if (!URLUtil.isValidUrl(url)) "${downloadProduct.pathString}/${url}" else null

                    DownloadLink(UUID.randomUUID().toString(),
                        it.type,
                        it.uri,
                        it.fileName,
                        fileType = it.fileType,
                        pass = it.pass,
                        creationDate = Date(),
                        state = DownloadLink.ItemState.UNKNOWN,
                        path = path)
                })

                // itemID is not passed here, so it stays null for downloads built from a product.
                Download(UUID.randomUUID().toString(),
                    downloadProduct.pathString,
                    downloadProduct.id,
                    downloadProduct.name,
                    this,
                    Date(),
                    ownerID = downloadProduct.ownerId,
                    avatar = downloadProduct.avatar,
                    musicianName = downloadProduct.musicianName,
                    musicianPermalink = downloadProduct.musicianPermalink, links = links
                )
            }
        }

        /**
         * Links that DownloadLink.initWithSafe maps to null are dropped by mapNotNull, so the
         * download may hold fewer links than the item, or none.
         */
        fun initWith(downloadItem: DownloadItem): Download? {
            return DownloadType.initWith(downloadItem.type)?.run {
                var links = downloadItem.links.mapNotNull { it: DownloadItemLink ->
                    DownloadLink.initWithSafe(it, downloadItem.path)
                }

                // The arguments are positional, so their order must follow the constructor.
                Download(UUID.randomUUID().toString(),
                    downloadItem.path,
                    downloadItem.id,
                    downloadItem.name,
                    this,
                    Date(),
                    downloadItem.itemID,
                    downloadItem.ownerID,
                    downloadItem.avatar,
                    downloadItem.musicianName,
                    downloadItem.musicianPermalink,
                    links)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Download> {
            override fun createFromParcel(parcel: Parcel): Download {
                // The reader follows writeToParcel order exactly; the !! calls throw if a required
                // string was written as null, and valueOf throws on an unknown type name.
                return Download(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    DownloadType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Avatar>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<DownloadLink>().apply {
                        // The links list is written with only its size and no presence flag,
                        // because links is non-nullable.
                        val size = parcel.readInt()
                        repeat(size) { add(parcelableCreator<DownloadLink>().createFromParcel(parcel)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<Download?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(path)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type.name)
        parcel.writeSerializable(creationDate)
        // A nullable value is written as 1 followed by the value, or as 0 alone; for example,
        // itemID 7 becomes the ints 1 and 7, and null becomes 0.
        itemID?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        ownerID?.also { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        avatar?.also { parcel.writeInt(1);it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeString(musicianName)
        parcel.writeString(musicianPermalink)
        parcel.writeInt(links.size)
        links.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Created once from path when the object is constructed.
     */
    @Ignore val file: File = File(path)

    @Ignore override val identifier: Int = id

    override fun getTitle(context: Context?): String? {
        return name
    }

    override fun getSubtitle(context: Context?): String? {
        return creationDate.toDateMediumFormat()
    }

    @Ignore override val placeholderRes: Int? = R.drawable.ic_placeholder_track_88

    @Ignore override val action: (() -> Unit)? = null

    /**
     * Returns null for a null position or one outside the list, because getOrNull checks bounds;
     * for example, position 3 with two links gives null.
     */
    fun getSelectedLink(position: Int?): DownloadLink? {
        return position?.let { navDownloadPosition ->
            links.getOrNull(navDownloadPosition)
        }
    }
}
