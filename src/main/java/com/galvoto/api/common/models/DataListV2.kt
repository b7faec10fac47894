/*
 * Moshi-mapped payload pairing an optional numeric code and message with a typed item list.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class DataListV2<B>(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "list")
        val list: List<B>)
