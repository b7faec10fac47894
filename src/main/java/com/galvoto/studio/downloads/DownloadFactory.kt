/*
 * Builds Download records, each a target directory, a title, an owner and a list of DownloadLinks,
 * for store purchases, track files and server-generated CSV reports. Every builder asks
 * StudioStorageStore for a per-product directory under DownloadsWrapper.ownerId and gives each
 * Download and link a fresh random UUID; most links get a path to a sanitized file name inside
 * that directory. The CSV builders format their dates, build a report URL through private helpers
 * that all start from getDownloadLinkBuilder, make a file name from a translated label plus the
 * filter values, and pass both to createCSVDownloadFile. The factory only describes what to fetch
 * and where to store it; it performs no transfer itself.
 */
package com.galvoto.studio.downloads

import android.content.Context
import android.net.Uri
import com.galvoto.api.app.enums.FileNameKey
import com.galvoto.api.common.extensions.yearMonthDayFormat
import com.galvoto.api.customers.CustomersAndFansRequests
import com.galvoto.api.sales.SalesRequestsV2
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.downloads.DownloadsWrapper
import com.galvoto.global.extensions.concatNames
import com.galvoto.global.extensions.getNameAndExtension
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.sanitizeFileName
import com.galvoto.global.extensions.sanitizeTrackFileNameByType
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.DownloadType
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.common.extensions.isTrackStemsUrl
import com.galvoto.studio.customers.models.CustomerType
import com.galvoto.studio.earnings.api.DistroEarningsRequests
import com.galvoto.studio.earnings.models.DistroPayout
import com.galvoto.studio.global.Config
import com.galvoto.studio.global.stores.StudioStorageStore
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.transactions.models.TransactionItem
import com.galvoto.translations.R
import java.util.Date
import java.util.UUID

/**
 * Holds no state; every builder lives in the companion object, so callers use
 * DownloadFactory.createX(...) without an instance.
 */
class DownloadFactory {

    companion object {

        fun createFromTransactionItem(context: Context?, transaction: TransactionItem): Download? {
            val userId = DownloadsWrapper.ownerId
            // Returns null when the product's type string does not map to a DownloadType, so
            // unsupported purchases produce no Download at all.
            val productType = DownloadType.initWith(transaction.product.type) ?: return null
            // The directory is keyed by owner, product type and transaction id, so every link of
            // one purchase lands in the same folder.
            val directory = StudioStorageStore.getProductDirectory(
                context,
                DownloadsWrapper.ownerId,
                productType,
                transaction.id
            )
            // Takes the first seller marked "PRIMARY"; if there is none, musicianName and
            // musicianPermalink below become null.
            val seller = transaction.product.sellers.find {
                it.type == "PRIMARY"
            }

            // Fall back to the links of the bundled product items when the transaction has none
            val downloadLinks = transaction.downloadLinks.filter {
                // The filter is used only for this side effect: it writes each link's path as
                // directory + "/" + sanitized file name and always keeps the link, so the list is
                // unchanged in content.
                it.path = directory.toString() + "/" + it.fileName.sanitizeFileName()
                return@filter true
            }.ifEmpty {
                // Reached only when the transaction's own list is empty; the links of every
                // product item are merged and given paths the same way.
                transaction.product.productItems.flatMap {
                    it.downloadLinks
                }.filter {
                    it.path = directory.toString() + "/" + it.fileName.sanitizeFileName()
                    return@filter true
                }
            }

            return Download(
                UUID.randomUUID().toString(),
                directory.toString(),
                transaction.product.id,
                transaction.product.title,
                productType,
                ownerID = userId,
                avatar = transaction.product.artwork,
                musicianName = seller?.name,
                musicianPermalink = seller?.permalink,
                links = downloadLinks
            )
        }

        /**
         * Both dates are formatted with yearMonthDayFormat and used twice, once as URL query
         * values and once as parts of the CSV file name.
         */
        fun createDistroEarningsPayoutsCSV(context: Context?, fromDate: Date, toDate: Date): Download {
            val from = fromDate.yearMonthDayFormat()
            val to = toDate.yearMonthDayFormat()
            return createCSVDownloadFile(
                context,
                getEarningsUrl(from, to),
                R.string.lb_music_distribution.idToString(context).concatNames(listOf(from, to))
            )
        }

        fun createDistroEarningsGraphCSV(context: Context?, distroPayout: DistroPayout): Download {
            // monthAndYear is (year, month).
            val (year, month) = distroPayout.monthAndYear
            // The values are passed as month then year, matching the month/year form of
            // getEarningsUrl, which asks for the monthly DOWNLOAD action instead of the payouts
            // range.
            return createCSVDownloadFile(
                context,
                getEarningsUrl(month, year),
                R.string.lb_music_distribution.idToString(context).concatNames(
                    listOf(R.string.lb_earnigns.idToString(context), distroPayout.statementDate)
                )
            )
        }

        /**
         * itemID is optional; null or blank leaves the URL without the trailing item segment.
         */
        fun createSalesCSV(context: Context?, productSource: ProductSource, salesProductType: SalesProductType, fromDate: Date, toDate: Date, itemID: String? = null): Download {
            val from = fromDate.yearMonthDayFormat()
            val to = toDate.yearMonthDayFormat()
            // When context is null the source title in the file name is null, and only the label
            // and dates describe the report.
            return createCSVDownloadFile(
                context,
                getSalesUrl(productSource, salesProductType, from, to, itemID),
                R.string.lb_sales.idToString(context).concatNames(
                    listOf(context?.let { productSource.getTitle(it) }, from, to)
                )
            )
        }

        fun createTransactionsCSV(context: Context?, fromDate: Date, toDate: Date, sourceEndpoint: String, statusEndpoint: String): Download {
            val from = fromDate.yearMonthDayFormat()
            val to = toDate.yearMonthDayFormat()
            return createCSVDownloadFile(
                context,
                getTransactionsUrl(
                    from,
                    to,
                    sourceEndpoint,
                    statusEndpoint
                ),
                R.string.lb_transactions.idToString(context).concatNames(
                    listOf(from, to)
                )
            )
        }

        /**
         * Unlike the other reports, this one takes no date range; the URL carries only the store
         * and customer type.
         */
        fun createCustomersCSV(context: Context?, selectedSource: ProductSource, selectedCustomerType: CustomerType): Download {
            return createCSVDownloadFile(
                context,
                getSalesUrl(selectedSource.customerEndpointAction, selectedCustomerType.endpointAction),
                R.string.lb_customers.idToString(context).concatNames(
                    listOf(context?.let { selectedSource.getTitle(it) }, context?.let { selectedCustomerType.getTitle(it) })
                )
            )
        }

        /**
         * Uses the same date for the Download and, through getDownloadLinks, for its links, so
         * they share one creation time.
         */
        fun createFromTrackFiles(context: Context?, track: TrackReview): Download? {
            val uploadedAt = Date()
            val userId = DownloadsWrapper.ownerId
            val productType = DownloadType.TRACK

            val directory = StudioStorageStore.getProductDirectory(
                context,
                userId,
                productType,
                track.getIDv2()
            ).toString()

            // Returns null either when the track has no bundle or when the bundle yields no link
            // list.
            val links = track.trackBundle?.getDownloadLinks(directory, uploadedAt) ?: return null

            return Download(
                UUID.randomUUID().toString(),
                directory,
                track.getIDv2(),
                track.titleValue,
                productType,
                uploadedAt,
                ownerID = userId,
                avatar = track.artwork,
                musicianName = track.profile.displayName,
                musicianPermalink = track.profile.permalink,
                links = links
            )
        }

        @Deprecated(message = "use createFromTrackFiles using TrackReview")
        fun createFromTrackFiles(context: Context?, track: Track): Download? {
            val uploadedAt = Date()
            val userId = DownloadsWrapper.ownerId
            val productType = DownloadType.TRACK

            val directory = StudioStorageStore.getProductDirectory(
                context,
                userId,
                productType,
                track.id
            ).toString()

            // Returns null when the track has no files record.
            val files = track.files ?: return null
            // Drops UNKNOWN and the ZIP_PASSWORD entry, so the password never becomes a download
            // of its own; it is read back below from the unfiltered map.
            val filenames = files.filenames.filterKeys {
                it != FileNameKey.UNKNOWN && it != FileNameKey.ZIP_PASSWORD
            }

            val downloadLinks = filenames.map {
                val fileType = it.key.type
                val mediaId = it.key.typeInt

                // Stems entries keep their raw value as both uri and fileName, carry the zip
                // password and set needsZip; they get no path here.
                if (it.isTrackStemsUrl(files.isTrackStemsURL)) {
                    DownloadLink(
                        UUID.randomUUID().toString(),
                        type = fileType.value,
                        uri = it.value,
                        fileName = it.value,
                        artistId = mediaId,
                        pass = files.filenames[FileNameKey.ZIP_PASSWORD],
                        needsZip = true,
                        creationDate = uploadedAt
                    )
                } else {
                    val nameAndExtension = it.value.getNameAndExtension()
                    // For other files the name is adjusted by file type, then sanitized again only
                    // for the on-disk path, so fileName and path can differ.
                    val name = fileType.sanitizeTrackFileNameByType(nameAndExtension)
                    val path = directory + "/" + name.sanitizeFileName()

                    // The uri is not the stored value but a service URL built from the track id
                    // and the key's downloadKey.
                    val urlForFile = getDownloadUrlForFile(track, it.key.downloadKey)
                    DownloadLink(
                        UUID.randomUUID().toString(),
                        type = fileType.value,
                        uri = urlForFile,
                        fileName = name,
                        fileExtension = nameAndExtension.second,
                        artistId = mediaId,
                        creationDate = uploadedAt,
                        path = path
                    )
                }
            }

            return Download(
                UUID.randomUUID().toString(),
                directory,
                track.id,
                track.details.title,
                productType,
                uploadedAt,
                ownerID = userId,
                avatar = track.details.artwork,
                musicianName = track.details.musician.displayName,
                musicianPermalink = track.details.musician.profile.permalink,
                links = downloadLinks
            )
        }

        /**
         * Shared by every CSV builder; each call makes a Download with exactly one link.
         */
        private fun createCSVDownloadFile(context: Context?, url: String, fileName: String): Download {
            val userId = DownloadsWrapper.ownerId
            // The .csv suffix is added to the link's file name only; the Download title stays as
            // the bare fileName.
            val name = "$fileName.csv"
            val uploadedAt = Date()

            // The directory key is the creation time in milliseconds truncated by toInt() to its
            // low 32 bits, so it can be negative, and two calls within the same millisecond share
            // a folder.
            val directory = StudioStorageStore.getProductDirectory(
                context,
                userId,
                DownloadType.CSV,
                uploadedAt.time.toInt()
            ).toString()

            val extension = "csv"
            val path = directory + "/" + name.sanitizeFileName()

            val downloadLink = DownloadLink(
                UUID.randomUUID().toString(),
                type = extension,
                uri = url,
                fileName = name,
                fileExtension = extension,
                artistId = -1,
                creationDate = uploadedAt,
                path = path
            )

            return Download(
                UUID.randomUUID().toString(),
                directory,
                UUID.randomUUID().hashCode(),
                fileName,
                DownloadType.CSV,
                uploadedAt,
                ownerID = userId,
                links = listOf(downloadLink)
            )
        }

        /**
         * Every URL in this class starts here: the scheme and host of the fixed base, then path
         * me/{endpoint} and the GALVOTO_UUID query value from Config.
         */
        private fun getDownloadLinkBuilder(endpoint: String) : Uri.Builder {
            val downloadBaseUrl = Uri.parse("https://main.v2.service.example/")
            return Uri.Builder()
                .scheme(downloadBaseUrl.scheme)
                .authority(downloadBaseUrl.authority)
                .appendPath("me")
                .appendPath(endpoint)
                .appendQueryParameter("GALVOTO_UUID", Config.uuid())
        }

        /**
         * Produces me/track?GALVOTO_UUID=…&id=<idV2>&fields=download_file&type=<downloadKey>.
         */
        private fun getDownloadUrlForFile(track: TrackReview, downloadKey: String): String {
            return getDownloadLinkBuilder("track")
                .appendQueryParameter("id", track.idV2.toString())
                .appendQueryParameter("fields", "download_file")
                .appendQueryParameter("type", downloadKey)
                .build()
                .toString()
        }

        @Deprecated(message = "use getDownloadUrlForFile using TrackReview")
        private fun getDownloadUrlForFile(track: Track, downloadKey: String): String {
            return getDownloadLinkBuilder("track")
                .appendQueryParameter("id", track.id.toString())
                .appendQueryParameter("fields", "download_file")
                .appendQueryParameter("type", downloadKey)
                .build()
                .toString()
        }

        /**
         * With from "A" and to "B" this yields
         * me/music_distribution/<DOWNLOAD_PAYOUTS>?GALVOTO_UUID=…&from=A&to=B.
         */
        private fun getEarningsUrl(fromDate: String, toDate: String): String {
            return getDownloadLinkBuilder("music_distribution")
                .appendPath(DistroEarningsRequests.Actions.DOWNLOAD_PAYOUTS.value)
                .appendQueryParameter("from", fromDate)
                .appendQueryParameter("to", toDate)
                .build()
                .toString()
        }

        /**
         * Uses the DOWNLOAD action and sends month and year as separate decimal query values.
         */
        private fun getEarningsUrl(month: Int, year: Int): String {
            return getDownloadLinkBuilder("music_distribution")
                .appendPath(DistroEarningsRequests.Actions.DOWNLOAD.value)
                .appendQueryParameter("month", month.toString())
                .appendQueryParameter("year", year.toString())
                .build()
                .toString()
        }

        /**
         * Both customer filters go in the query string, not the path.
         */
        private fun getSalesUrl(storeType: String, customerType: String): String {
            return getDownloadLinkBuilder("sales")
                .appendPath(CustomersAndFansRequests.Actions.DOWNLOAD_CUSTOMERS.value)
                .appendQueryParameter("store_type", storeType)
                .appendQueryParameter("customer_type", customerType)
                .build()
                .toString()
        }

        /**
         * All filters go in the path: me/sales/<DOWNLOAD_GRAPH>/custom_A_B/<source>/<type>, plus
         * /<itemID> when one is given.
         */
        private fun getSalesUrl(productSource: ProductSource, salesProductType: SalesProductType, fromDate: String, toDate: String, itemID: String?): String {
            val builder = getDownloadLinkBuilder("sales")
            builder.appendPath(SalesRequestsV2.Actions.DOWNLOAD_GRAPH.value)
            // The date range is folded into one segment, so from "A" and to "B" become custom_A_B.
            builder.appendPath("custom_${fromDate}_$toDate")
            builder.appendPath(productSource.endpointAction)
            builder.appendPath(salesProductType.endpointAction)
            if(itemID != null && itemID.isNotBlank()) {
                builder.appendPath(itemID)
            }
            return builder.build().toString()
        }

        /**
         * Follows the same custom_A_B layout as the sales graph, with source then status as the
         * last two path segments.
         */
        private fun getTransactionsUrl(fromDate: String, toDate: String, sourceEndpoint: String, statusEndpoint: String): String {
            return getDownloadLinkBuilder("sales")
                .appendPath("download_transactions")
                .appendPath("custom_${fromDate}_$toDate")
                .appendPath(sourceEndpoint)
                .appendPath(statusEndpoint)
                .build()
                .toString()
        }
    }
}
