/*
 * Maps the creator block of a feed item from snake_case JSON keys to Kotlin properties.
 */
package com.galvoto.api.feeds.models

import com.galvoto.api.models.AvatarAPI
import com.squareup.moshi.Json

/**
 * FeedAPI.isHidden reads a null hidden value as not hidden.
 */
class FeedCreatorAPI(
    @Json(name = "user_id")
    val id: Int,
    @Json(name = "name")
    val displayName: String,
    @Json(name = "uri")
    val uri: String,
    @Json(name = "avatar")
    val avatar: AvatarAPI? = null,
    @Json(name = "timestamp")
    val timeStamp: Long,
    @Json(name = "verified")
    val isVerified: Boolean? = null,
    @Json(name = "hidden")
    val isHidden: Boolean? = null
)
