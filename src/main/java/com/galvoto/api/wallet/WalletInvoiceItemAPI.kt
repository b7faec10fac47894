/*
 * Moshi-mapped invoice line item: a nullable integer amount, a Long date range and a description.
 */
package com.galvoto.api.wallet

import com.squareup.moshi.Json

class WalletInvoiceItemAPI(

    @Json(name = "amount")
    val amount: Int?,

    @Json(name = "date_from")
    val dateFrom: Long?,

    @Json(name = "date_to")
    val dateTo: Long?,

    @Json(name = "description")
    val description: String?

)
