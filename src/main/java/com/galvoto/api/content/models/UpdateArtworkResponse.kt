/*
 * Moshi-mapped update response with a status code, a message and an optional artwork.
 */
package com.galvoto.api.content.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

@Deprecated(message = "Delete after migration")
class UpdateArtworkResponse(
	@Json(name = "artwork")
	val artwork: AvatarAPI? = null,
	@Json(name = "code")
	val code: Int,
	@Json(name = "message")
	val message: String
)
