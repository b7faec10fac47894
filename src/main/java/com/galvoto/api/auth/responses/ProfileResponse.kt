/*
 * Reply to an avatar request: a status code, a message and the resulting avatar.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

class ProfileResponse (
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
    @Json(name = "avatar") val avatar: AvatarAPI
)
