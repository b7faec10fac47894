/*
 * Photo update body that Moshi serializes under the keys publish and caption, with both fields
 * required.
 */
package com.galvoto.api.photos.requests

import com.squareup.moshi.Json

class PhotoUpdateRequest(
        @Json(name = "publish") var publish: Boolean,
        @Json(name = "caption") var caption: String
)
