/*
 * Holds one optional keyword string under the JSON key keyword.
 */
package com.galvoto.api.transactions.models

import com.squareup.moshi.Json

class TransactionKeyword(
    @Json(name = "keyword") var keyword: String? = null
)
