/*
 * Turns a TransactionAPI response into a client-side transaction and exposes it through
 * GalvoToTransaction. initWith keeps only the items the current MainUser sells, unless that user
 * is the buyer, and converts customer, merchandise, sellers, payment, status and store through
 * their own initWith calls. Each item receives only the merchandise orders whose sellerId matches
 * its product's seller. initWithSafe runs the same conversion through
 * AnalyticsManager.runSafelyAndLog and returns its nullable result. The interface getters mostly
 * return stored fields, reporting missing shipping, fee and tax as 0.0.
 */
package com.galvoto.studio.transactions.models

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.global.extensions.getLocalTimeStamp
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.transactions.PaymentMethod
import com.galvoto.studio.creation.transaction.factories.CustomerFactory
import com.galvoto.studio.creation.transaction.factories.MerchandiseFactory
import com.galvoto.studio.creation.transaction.factories.SellerFactory
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.overview.models.SaleItemMoreOptionsData
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.transactions.interfaces.GalvoToTransaction
import com.galvoto.transactions.interfaces.GalvoToTransactionItem
import com.galvoto.transactions.models.Customer
import com.galvoto.transactions.models.Merchandise
import com.galvoto.transactions.models.Seller
import com.galvoto.transactions.models.StatusType

class StudioTransaction (
    var id: Int,
    var invoiceNumber: String,
    var encryptedInvoiceNumber: String,

    var customer: Customer,

    private val timestamp: Long,

    var grossAmount: Double,
    var discountAmount: Double,
    var totalAmount: Double,
    var items: List<TransactionItem>,
    var paymentMethod: PaymentMethod,
    var statusType: StatusType?,
    var storeType: ProductSource,

    var merchandiseOrders: List<Merchandise>,

    var sellers: List<Seller>?,
    var shippingAmount: Double? = null,
    var processingFee: Double? = null,
    var taxAmount: Double? = null,
    var invoiceUri: String? = null
) : Identifiable, GalvoToTransaction {

    override val identifier: Int
        get() = id

    val localTimestamp: Long
        get() = timestamp.getLocalTimeStamp()

    /**
     * Sums each item's share for MainUser.id() at call time, so the result depends on who is
     * signed in; an empty item list gives 0.0.
     */
    fun getAllCuts(): Double {
        return items.sumOf { it.getCuts(MainUser.id()) }
    }

    /**
     * The name falls back to customer.name when the account, its profile or its displayName is
     * null. The avatar is simply null in those cases.
     */
    val salesItemData: SaleItemMoreOptionsData
        get() {
        return SaleItemMoreOptionsData(
            encryptedInvoiceNumber,
            customer.id,
            customer.account?.profile?.displayName ?: customer.name,
            customer.account?.profile?.avatar,
            invoiceUri
        )
    }

    companion object {
        fun initWith(transactionAPI: TransactionAPI): StudioTransaction {
            // A buyer sees every item; otherwise only the items the current user sells are kept
            val itemsAPI =
                if (transactionAPI.customer.account?.id == MainUser.id())
                    transactionAPI.items
                else
                    transactionAPI.items.filter {
                        // The inner it is a seller, not the item; an item whose product lists no
                        // sellers is dropped.
                        it.product.sellers.any { it.id == MainUser.id() }
                    }

            // The merchandise is converted once and reused, both for per-item matching and for the
            // merchandiseOrders field.
            val merchandise = transactionAPI.merchandiseOrders.map { MerchandiseFactory.initWith(it) }

            return StudioTransaction (
                transactionAPI.id,
                transactionAPI.invoiceNumber,
                transactionAPI.encryptedInvoiceNumber,

                CustomerFactory.initWith(transactionAPI.customer),

                transactionAPI.timestamp,

                transactionAPI.grossAmount,
                transactionAPI.discountAmount,
                transactionAPI.totalAmount,
                itemsAPI.map { api -> TransactionItem.initWith(api, merchandise.filter { it.sellerId == api.product.sellerId }) }.filterNotNull(),
                PaymentMethod.initWith(transactionAPI.paymentMethod),
                StatusType.initWith(transactionAPI.statusType),
                ProductSource.initWith(transactionAPI.storeType),

                merchandiseOrders = merchandise,

                transactionAPI.sellers?.mapNotNull { api -> SellerFactory.initWithSafe(api) },
                transactionAPI.shippingAmount ?: 0.0,
                invoiceUri = transactionAPI.invoiceUri
            )
        }

        fun initWithSafe(transactionAPI: TransactionAPI): StudioTransaction? = AnalyticsManager.runSafelyAndLog {
            initWith(transactionAPI)
        }
    }

    override fun getTransactionId() = id

    /**
     * The timestamp is converted to local time on every call rather than stored.
     */
    override fun getDate() = localTimestamp

    override fun getStatus(): StatusType? = statusType

    override fun getOrderID(): String = invoiceNumber

    override fun getCustomerTransaction() = customer

    override fun getSellerList(): List<Seller>? = sellers

    override fun getTotal() = totalAmount

    override fun getSubTotal() = grossAmount

    override fun getDiscount() = discountAmount

    override fun getShipping() = shippingAmount ?: 0.0

    override fun getProcessingFee() = processingFee ?: 0.0

    override fun getTaxAmount() = taxAmount ?: 0.0

    /**
     * Revenue is the current user's total share, recomputed per call.
     */
    override fun getRevenue() = getAllCuts()

    override fun getTransactionItems(): List<GalvoToTransactionItem> = items

    override fun getMerchandiseOrderList(): List<Merchandise> = merchandiseOrders
}
