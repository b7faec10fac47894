/*
 * Moshi-mapped invoice from the wallet invoice endpoint: a nested data block with amounts, dates,
 * items and discounts, plus a download link that stays mutable after parsing.
 */
package com.galvoto.api.wallet

import com.squareup.moshi.Json

class WalletInvoiceAPI(

	@Json(name = "data")
	val data: WalletInvoiceDataAPI?,

    @Json(name = "downloadUrl")
    var downloadUrl: String?

) {

	/**
	 * Amounts and tax are integers and dates are Long values; paid_at alone has a default, and
	 * currency alone is non-nullable.
	 */
	class WalletInvoiceDataAPI(

		@Json(name = "id")
		val id: String?,

		@Json(name = "date")
		val date: Long?,

		@Json(name = "customer_id")
		val customerId: String?,

		@Json(name = "status")
		val status: String?,

		@Json(name = "sub_total")
		val subTotalValue: Int?,

		@Json(name = "total")
		val totalValue: Int?,

		@Json(name = "amount_paid")
		val amountPaidValue: Int?,

		@Json(name = "amount_due")
		val amountDueValue: Int?,

        @Json(name = "paid_at")
        val datePaid: Long? = null,
		
		@Json(name = "line_items")
		val lineItems: List<WalletInvoiceItemAPI>?,

		@Json(name = "discounts")
		val discounts: List<WalletInvoiceAmountAPI>?,

		@Json(name = "tax")
		val tax: Int?,

        @Json(name = "base_currency_code")
        var currency: String

    )
}
