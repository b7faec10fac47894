/*
 * Response holding a code, a message, and the resulting featured flag read from "is_featured".
 */
package com.galvoto.studio.licenses.api.response

import com.squareup.moshi.Json

class ToggleFeaturedLicenseResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "is_featured") val isFeatured: Boolean
)
