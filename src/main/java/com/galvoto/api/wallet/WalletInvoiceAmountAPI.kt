/*
 * Moshi-mapped invoice discount entry, holding one nullable integer amount.
 */
package com.galvoto.api.wallet

import com.squareup.moshi.Json

class WalletInvoiceAmountAPI(

    @Json(name = "amount")
    val amount: Int?

)
