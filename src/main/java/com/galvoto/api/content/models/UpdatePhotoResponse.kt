/*
 * Moshi-mapped update response with a status code, a message and optional photo details.
 */
package com.galvoto.api.content.models

import com.galvoto.api.models.PhotoAPI
import com.squareup.moshi.Json

@Deprecated(message = "Delete after migration")
class UpdatePhotoResponse(
	@Json(name = "photo")
	val photo: PhotoAPI.Details? = null,
	@Json(name = "code")
	val code: Int,
	@Json(name = "message")
	val message: String
)
