/*
 * Moshi-parsed reply to posting a photo: any absent field stays null, and the photo_id key fills
 * id.
 */
package com.galvoto.api.photos.responses

import com.squareup.moshi.Json

class PostPhotoResponse(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "photo_id") val id: String? = null
)
