package com.galvoto.api.common.models

import com.galvoto.api.app.Pagination
import com.squareup.moshi.Json

/*
    Paged response whose items are held in [content].
 */
class PagedResponseV3<B>(
        @Json(name = "content") val content: List<B>,
        @Json(name = "totalPages") val totalPages: Int,
        @Json(name = "last") val isLast: Boolean,
        @Json(name = "first") val isFirst: Boolean,
        @Json(name = "totalElements") val totalElements: Int,
        @Json(name = "numberOfElements") val numberOfElements: Int,
        @Json(name = "size") val size: Int,
        @Json(name = "number") val number: Int) : Pagination(number, numberOfElements, totalPages, isLast)
