package com.galvoto.studioapi.promote.models

import com.squareup.moshi.Json

/**
 * A promote invoice as the invoice query's data map carries it. Amounts are in cents and dates in
 * seconds; every field may be missing.
 */
class InvoiceAPI(
    @Json(name = "id") val id: String? = null,
    @Json(name = "date") val date: Long? = null,
    @Json(name = "total") val total: Double? = null,
    @Json(name = "currency_code") val currencyCode: String? = null,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "line_items") val lineItems: List<LineItem>? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "amount_paid") val amountPaid: Double? = null,
    @Json(name = "amount_due") val amountDue: Double? = null,
    @Json(name = "discounts") val discounts: List<Amount>? = null,
    @Json(name = "taxes") val taxes: List<Amount>? = null,
    @Json(name = "sub_total") val subTotal: Double? = null
) {
    class LineItem(
        @Json(name = "date_to") val dateTo: Long? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "amount") val amount: Double? = null
    )

    /**
     * A discount or a tax: its amount and what it is.
     */
    class Amount(
        @Json(name = "amount") val amount: Double? = null,
        @Json(name = "description") val description: String? = null
    )
}
