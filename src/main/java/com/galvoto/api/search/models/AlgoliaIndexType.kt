package com.galvoto.api.search.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Search index (replica) to query; value is appended to the index name, one replica per order.
 */
@Parcelize
enum class AlgoliaIndexType(val value: String) : Parcelable {
    GENERAL(""),
    NEWEST("_newest"),
    PRICE_ASC("_price_asc"),
    PRICE_DESC("_price_desc"),
    CUSTOM("_custom")
}
