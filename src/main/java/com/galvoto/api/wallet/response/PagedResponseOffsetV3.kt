/*
 * Describes a paged JSON response for Moshi, with each @Json name binding a property to its JSON
 * key.
 */
package com.galvoto.api.wallet.response

import com.squareup.moshi.Json

/**
 * Only offset is declared nullable, so a JSON null there is accepted.
 */
class PagedResponseOffsetV3<B> (
        @Json(name = "content") val content: List<B>,
        @Json(name = "empty") val empty: Boolean,
        @Json(name = "first") val isFirst: Boolean,
        @Json(name = "last") val isLast: Boolean,
        @Json(name = "number") val number: Int,
        @Json(name = "numberOfElements") val numberOfElements: Int,
        @Json(name = "offset") val offset: String?,
        @Json(name = "size") val size: Int
)
