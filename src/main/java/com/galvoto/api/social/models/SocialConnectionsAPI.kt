package com.galvoto.api.social.models

import com.squareup.moshi.Json

/**
 * Which sign-in providers are connected to the account.
 */
class SocialConnectionsAPI(
    @Json(name = "apple") val hasApple: Boolean = false,
    @Json(name = "facebook") val hasFacebook: Boolean = false,
    @Json(name = "twitter") val hasTwitter: Boolean = false,
    @Json(name = "google") val hasGoogle: Boolean = false,
    @Json(name = "soundcloud") val hasSoundCloud: Boolean = false
)
