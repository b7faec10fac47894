/*
 * Wraps one purchased item of a transaction for the studio screens, exposing it through
 * GalvoToTransactionItem and passing it between components as a Parcelable. initWith builds it
 * from the API model and chooses the service fee by whether the current user sells the product.
 * The getters then mostly read fields or the nested TransactionProduct. writeToParcel and
 * Creator.createFromParcel share one fixed field order, with each list preceded by its size, so
 * the two must change together.
 */
package com.galvoto.studio.transactions.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.downloads.DownloadsWrapper
import com.galvoto.models.downloads.Download
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.DownloadType
import com.galvoto.models.images.Avatar
import com.galvoto.studio.creation.transaction.factories.DownloadHistoryFactory
import com.galvoto.studio.creation.transaction.factories.PaymentFactory
import com.galvoto.studio.downloads.DownloadFactory
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.global.stores.StudioStorageStore
import com.galvoto.transactions.extensions.getSingleTitle
import com.galvoto.transactions.extensions.getSubtitle
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.DownloadHistory
import com.galvoto.transactions.models.Merchandise
import com.galvoto.transactions.models.Payment
import java.io.File

/**
 * Prices, fees and amounts are stored as given, and nothing here checks them or keeps them
 * consistent with each other.
 */
class TransactionItem(
    var id: Int,
    var listPrice: Double,
    var discountPrice: Double,
    var salePrice: Double,
    override var product: TransactionProduct,
    var downloadLinks: List<DownloadLink>,
    var downloadHistory: List<DownloadHistory>,
    var payments: List<Payment>,
    var sellerServiceFee: Double,
    var subtotal: Double,
    var merchandiseOrders: List<Merchandise>
) : Parcelable, GalvoToTransactionItem {

    override val itemId: Int
        get() = this.id

    override val artwork: Avatar?
        get() = this.product.artwork

    override val title: String
        get() = this.product.title

    override fun getItemSubtitle(context: Context): String {
        // orEmpty turns a null subtitle from the product type into an empty string.
        return this.product.type.getSubtitle(this.product, context).orEmpty()
    }

    /**
     * Yields an empty string whenever the musician-to-display-name chain gives null.
     */
    override val headerSubtitle: String
        get() = this.product.musician?.displayName ?: ""

    override val history: List<DownloadHistory>
        get() = this.downloadHistory

    override val links: List<DownloadLink>
        get() {
            // Fall back to the links of the product's own transaction items
            if (this.downloadLinks.isEmpty()) {
                // For example, with no links of its own and two product items holding one and two
                // links, the result is those three links in item order.
                return this.product.productTransactionItems.map { it.links }.flatten()
            }

            return this.downloadLinks
        }

    override fun getDownload(context: Context?): Download? {
        return DownloadFactory.createFromTransactionItem(context, this)
    }

    override fun getProductType(context: Context): String {
        return this.product.type.getSingleTitle(context)
    }

    override val description: String
        get() = this.product.description.orEmpty()

    /**
     * The order is list, discount, sale, and callers read the Triple by position.
     */
    override val prices: Triple<Double, Double, Double>
        get() = Triple(this.listPrice, this.discountPrice, this.salePrice)

    override val itemPayments: List<Payment>?
        get() = this.payments

    override fun getProductFileDirectory(context: Context?): File? {
        // The owner id, the download type derived from the product type and the product id locate
        // the folder. existProductFileDirectory passes the same four values, so both methods refer
        // to the same folder.
        return StudioStorageStore.getProductDirectory(
            context,
            DownloadsWrapper.ownerId,
            DownloadType.initWith(product.type),
            product.id
        )
    }

    override fun existProductFileDirectory(context: Context?): Boolean {
        return StudioStorageStore.existProductDirectory(
            context,
            DownloadsWrapper.ownerId,
            DownloadType.initWith(product.type),
            product.id
        )
    }

    /**
     * Holds whichever fee initWith picked, buyer or seller, despite the field name.
     */
    override val serviceFee: Double
        get() = this.sellerServiceFee

    override val receivedAmount: Double
        get() = this.subtotal

    override val merchandiseOrdersList: List<Merchandise>?
        get() = this.merchandiseOrders

    override val collabAmount: Double
        get() {
            // Payments whose id differs from the main user's count as collaborators. For example,
            // payments of 5.0 (main user), 3.0 and null (others) give 3.0.
            val collabs = payments.filter {
                it.id != MainUser.id()
            }

            return collabs.sumOf { it.amount ?: 0.0 }
        }

    /**
     * The part of the payments that went to userId (null amounts count as 0).
     */
    fun getCuts(userId: Int?): Double = payments.filter { it.id == userId }.sumOf { it.amount ?: 0.0 }

    class Creator : Parcelable.Creator<TransactionItem> {
        /**
         * Reads values in exactly the order writeToParcel writes them, since a mismatch would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): TransactionItem {
            val id = parcel.readInt()
            val listPrice = parcel.readDouble()
            val discountPrice = parcel.readDouble()
            val salePrice = parcel.readDouble()
            // The product is read with no type marker because writeToParcel writes its fields
            // inline.
            val product = TransactionProduct.CREATOR.createFromParcel(parcel)
            val downloadLinksCount = parcel.readInt()
            val downloadLinks =
                (0 until downloadLinksCount).map { parcel.readParcelable<DownloadLink?>(TransactionItem::class.java.classLoader)!! }
            val downloadHistoryCount = parcel.readInt()
            val downloadHistory =
                (0 until downloadHistoryCount).map { parcel.readParcelable<DownloadHistory?>(TransactionItem::class.java.classLoader)!! }
            val paymentsCount = parcel.readInt()
            val payments =
                (0 until paymentsCount).map { parcel.readParcelable<Payment?>(TransactionItem::class.java.classLoader)!! }
            val serviceFee = parcel.readDouble()
            val receivedAmount = parcel.readDouble()
            val merchandiseCount = parcel.readInt()
            val merchandiseOrders =
                (0 until merchandiseCount).map { parcel.readParcelable<Merchandise?>(TransactionItem::class.java.classLoader)!! }

            return TransactionItem(
                id = id,
                listPrice = listPrice,
                discountPrice = discountPrice,
                salePrice = salePrice,
                product = product,
                downloadLinks = downloadLinks,
                downloadHistory = downloadHistory,
                payments = payments,
                sellerServiceFee = serviceFee,
                subtotal = receivedAmount,
                merchandiseOrders = merchandiseOrders
            )
        }

        override fun newArray(size: Int): Array<TransactionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionItem> = Creator()

        /**
         * Returns null when itemAPI is null or when TransactionProduct.initWith yields no product.
         * The same orders list goes to both the product and the item.
         */
        fun initWith(itemAPI: TransactionAPI.ItemAPI?, orders: List<Merchandise>): TransactionItem? {
            if (itemAPI == null) {
                return null
            }

            return TransactionProduct.initWith(itemAPI.product, orders)?.let { product ->
                // The buyer's fee applies unless the current user is one of the sellers
                var download = true
                product.seller.forEach {
                    if (it.id == MainUser.instance.userIdV2) {
                        download = false
                    }
                }

                val id = itemAPI.id
                val listPrice = itemAPI.listPrice
                val discountPrice = itemAPI.discountPrice
                val salePrice = itemAPI.salePrice
                // mapNotNull drops links and payments that fail to convert, while every download
                // history entry is kept.
                val downloadLinks =
                    itemAPI.downloadLinks.mapNotNull { DownloadLink.initWithSafe(it) }
                val downloadHistory =
                    itemAPI.downloadHistory.map { DownloadHistoryFactory.initWith(it) }
                val payments =
                    itemAPI.payments.mapNotNull { PaymentFactory.initWith(it) }
                val serviceFee =
                    if (download) itemAPI.buyerServiceFee else itemAPI.sellerServiceFee
                val receivedAmount = itemAPI.receivedAmount

                TransactionItem(
                    id = id,
                    listPrice = listPrice,
                    discountPrice = discountPrice,
                    salePrice = salePrice,
                    product = product,
                    downloadLinks = downloadLinks,
                    downloadHistory = downloadHistory,
                    payments = payments,
                    sellerServiceFee = serviceFee,
                    subtotal = receivedAmount,
                    merchandiseOrders = orders
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The order must match createFromParcel field for field.
            writeInt(this@TransactionItem.id)
            writeDouble(this@TransactionItem.listPrice)
            writeDouble(this@TransactionItem.discountPrice)
            writeDouble(this@TransactionItem.salePrice)
            // Written without a type marker so that createFromParcel can read it directly through
            // TransactionProduct.CREATOR.
            this@TransactionItem.product.writeToParcel(out, flags)

            val downloadLinks = this@TransactionItem.downloadLinks
            // Each list's size comes before its entries so the reader knows how many to read.
            writeInt(downloadLinks.size)
            downloadLinks.forEach { writeParcelable(it, flags) }

            val downloadHistory = this@TransactionItem.downloadHistory
            writeInt(downloadHistory.size)
            downloadHistory.forEach { writeParcelable(it, flags) }

            val payments = this@TransactionItem.payments
            writeInt(payments.size)
            payments.forEach { writeParcelable(it, flags) }

            writeDouble(this@TransactionItem.sellerServiceFee)
            writeDouble(this@TransactionItem.subtotal)

            val merchandiseOrders = this@TransactionItem.merchandiseOrders
            writeInt(merchandiseOrders.size)
            merchandiseOrders.forEach { writeParcelable(it, flags) }
        }
    }
}
