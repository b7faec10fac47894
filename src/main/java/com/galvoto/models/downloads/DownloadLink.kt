package com.galvoto.models.downloads

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.transactions.models.DownloadLinkAPI
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.downloads.studio.DownloadItemLink
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.Date

/**
 * One file of a download: where it comes from ([uri]), its name and kind, the local [path] it is
 * saved to, the archive password ([pass]) and how far its download got.
 */
@Parcelize
class DownloadLink(
    val uuid: String,
    val type: String,
    val uri: String,
    val fileName: String,
    val fileType: Int? = null,
    val pass: String? = null,
    var creationDate: Date = Date(),
    var state: ItemState = ItemState.UNKNOWN,
    var path: String? = null,
    val fileExtension: String? = null,
    var progress: Double = 0.0,
    /** The seller whose item this file belongs to; null (or -1) for exports such as CSV. */
    val artistId: Int? = null,
    /** The file is the password-protected zip of the item. */
    val needsZip: Boolean = false
) : Parcelable {

    /**
     * A link to a web page (type "url") rather than a file: it is opened in the browser, never
     * downloaded.
     */
    val isUrl: Boolean
        @JvmName("isUrlValue") get() = type.equals(FileType.URL.value, ignoreCase = true) ||
                type.equals(FileType.URL.name, ignoreCase = true)

    fun isUrl(): Boolean = isUrl

    /** The local file the link is saved to; null until a [path] is set. */
    val file: File?
        @JvmName("fileValue") get() = path?.let { File(it) }

    fun getFile(): File? = file

    /** Whether the link's file is on the device. */
    fun fileExists(): Boolean = file?.exists() == true

    /** Takes the state and progress reported by the download service for this link. */
    fun updateStateAndProgress(state: ItemState, progress: Double) {
        this.state = state
        this.progress = progress
    }

    enum class ItemState {
        UNKNOWN,
        QUEUED,
        DOWNLOADING,
        DOWNLOADED,
        FAILED,
        CANCELLED;

        /** The colour of the state's label. */
        val labelColorRes: Int
            get() = when (this) {
                DOWNLOADING -> R.color.appInteractiveColor
                DOWNLOADED -> R.color.appPositiveColor
                FAILED, CANCELLED -> R.color.appNegativeColor
                else -> R.color.appSecondaryColor
            }
    }

    companion object {
        /**
         * A stored link of a download saved under [path]; throws ParsingException without a file name.
         */
        @Throws(ParsingException::class)
        fun initWith(link: DownloadItemLink, path: String): DownloadLink {
            if (link.fileName.isBlank()) throw ParsingException.decodingException(link.toString(), "fileName is empty")
            return DownloadLink(
                java.util.UUID.randomUUID().toString(),
                link.type,
                link.uri,
                link.fileName,
                fileType = link.fileType,
                pass = link.pass,
                creationDate = Date(),
                path = "$path/${link.fileName}"
            )
        }

        fun initWithSafe(link: DownloadItemLink, path: String): DownloadLink? = AnalyticsManager.runSafelyAndLog { initWith(link, path) }

        /**
         * A link of a purchased item as the API sends it (not saved yet: no path); throws
         * ParsingException without an address.
         */
        @Throws(ParsingException::class)
        fun initWith(downloadLinkAPI: DownloadLinkAPI): DownloadLink {
            if (downloadLinkAPI.uri.isBlank()) {
                throw ParsingException.decodingException(downloadLinkAPI.toString(), "uri is empty")
            }
            return DownloadLink(
                java.util.UUID.randomUUID().toString(),
                downloadLinkAPI.type,
                downloadLinkAPI.uri,
                downloadLinkAPI.fileName,
                fileType = downloadLinkAPI.fileType,
                pass = downloadLinkAPI.pass,
                fileExtension = downloadLinkAPI.fileName.substringAfterLast('.', "").ifEmpty { null }
            )
        }

        fun initWithSafe(downloadLinkAPI: DownloadLinkAPI): DownloadLink? = AnalyticsManager.runSafelyAndLog { initWith(downloadLinkAPI) }
    }
}
