/*
 * Moshi envelope wrapping a DataV2 payload with a boolean status flag.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.Json

class DataResponseV2<A>(
        @Json(name = "status")
        val status: Boolean,
        @Json(name = "response")
        val response: DataV2<A>)
