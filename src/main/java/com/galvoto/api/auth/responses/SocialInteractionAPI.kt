/*
 * Declares the JSON-mapped follow, like and repost flags, each nullable and null when absent.
 */
package com.galvoto.api.auth.responses

import com.squareup.moshi.Json

class SocialInteractionAPI (
    @Json(name = "following") val isFollowing: Boolean? = null,
    @Json(name = "liked") var isLiked: Boolean? = null,
    @Json(name = "reposted") var isReposted: Boolean? = null
)
