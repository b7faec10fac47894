/*
 * Describes a transaction record as Moshi maps it from JSON. Each property is bound by @Json to a
 * snake_case key, and that key, not the Kotlin name, must match the payload. A transaction holds a
 * customer, its items, its merchandise orders and, optionally, sellers and credits. Each item
 * carries a product, payment splits and download data. A product lists items of its own, so items
 * and products can nest to any depth.
 */
package com.galvoto.api.transactions.models

import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

/**
 * Amounts are plain Doubles stored as received. Nothing here checks that totalAmount agrees with
 * grossAmount, discountAmount, fees or shipping.
 */
class TransactionAPI(
    @Json(name = "id") var id: Int,
    @Json(name = "store_type") var storeType: String,
    @Json(name = "invoice_number") var invoiceNumber: String,
    @Json(name = "encrypted_invoice_number") var encryptedInvoiceNumber: String,
    @Json(name = "gross_amount") var grossAmount: Double,
    @Json(name = "discount_amount") var discountAmount: Double,
    @Json(name = "total_amount") var totalAmount: Double,
    @Json(name = "payment_method") var paymentMethod: String,
    @Json(name = "customer") var customer: CustomerAPI,
    @Json(name = "items") var items: List<ItemAPI>,
    @Json(name = "status") var status: Int,
    @Json(name = "status_type") var statusType: String,
    @Json(name = "timestamp") var timestamp: Long,
    @Json(name = "date") var date: String,
    @Json(name = "sellers") var sellers: List<SellerAPI>? = null,
    @Json(name = "invoice_uri") var invoiceUri: String,
    @Json(name = "merchandise_orders") var merchandiseOrders: List<MerchandiseAPI>,
    @Json(name = "processing_fee") var processingFee: Double? = null,
    @Json(name = "shipping_amount") var shippingAmount: Double? = null,
    @Json(name = "credits") var credits: Credits? = null
) {

    /**
     * The JSON key pro_kits fills creditsUsed, so a search for the Kotlin name will not find the
     * payload field.
     */
    class Credits(
        @Json(name = "pro_kits") var creditsUsed: Int? = null
    )

    class SellerAPI(
        @Json(name = "email") var email: String,
        @Json(name = "name") var name: String,
        @Json(name = "id") var id: Int,
        @Json(name = "profile") var profile: ProfileAPI? = null
    )

    class MerchandiseAPI(
        @Json(name = "printful_order_id") var printfulOrderId: Int?,
        @Json(name = "status") var status: String?,
        @Json(name = "estimated_fulfillment") var estimatedFulfillment: String?,
        @Json(name = "seller_id") var sellerId: Int
    )

    /**
     * Several keys are renamed: item_id becomes id, discount becomes discountPrice, and
     * split_payments becomes payments.
     */
    class ItemAPI(
        @Json(name = "item_id") var id: Int,
        @Json(name = "product") var product: ItemProductAPI,
        @Json(name = "list_price") var listPrice: Double,
        @Json(name = "sale_price") var salePrice: Double,
        @Json(name = "discount") var discountPrice: Double,
        @Json(name = "split_payments") var payments: List<ItemPaymentsAPI>,
        @Json(name = "download_history") var downloadHistory: List<DownloadHistoryAPI>,
        @Json(name = "download_links") var downloadLinks: List<DownloadLinkAPI>,
        @Json(name = "service_fee_buyer") var buyerServiceFee: Double,
        @Json(name = "service_fee_seller") var sellerServiceFee: Double,
        @Json(name = "received_amount") var receivedAmount: Double
    )

    /**
     * This timestamp is a String, while the transaction's timestamp is a Long, so comparing the
     * two needs parsing first.
     */
    class DownloadHistoryAPI(
        @Json(name = "timestamp") var timestamp: String,
        @Json(name = "ip_address") var ip: String
    )

    /**
     * productItems holds ItemAPI values, and each of those holds an ItemProductAPI again, so any
     * code that walks a product must recurse.
     */
    class ItemProductAPI(
        @Json(name = "item_id") var itemId: Int,
        @Json(name = "id") var id: Int,
        @Json(name = "seller_id") var sellerId: Int,
        @Json(name = "type") var type: String? = null,
        @Json(name = "license_id") var licenseId: String,
        @Json(name = "title") var title: String,
        @Json(name = "description") var description: String? = null,
        @Json(name = "permalink") var permalink: String,
        @Json(name = "sellers") var sellers: List<ItemSellerAPI>,
        @Json(name = "artwork") var artwork: AvatarAPI?,
        @Json(name = "download_links") var downloadLinks: List<DownloadLinkAPI>,
        @Json(name = "product_items") var productItems: List<ItemAPI>,
        @Json(name = "is_pro_kit") var isProKit: Boolean? = null,
        @Json(name = "musician") var musician: ProfileAPI? = null
    )

    class ItemPaymentsAPI(
        @Json(name = "id") var id: Int,
        @Json(name = "amount") var amount: Double
    )

    /**
     * display_name is read into name. Here permalink may be null, although it is non-null on
     * ItemProductAPI.
     */
    class ItemSellerAPI(
        @Json(name = "id") var id: Int,
        @Json(name = "display_name") var name: String,
        @Json(name = "type") var type: String?,
        @Json(name = "permalink") var permalink: String?
    )
}
