/*
 * Holds social counters such as likes, plays and followers that Moshi reads from JSON.
 */
package com.galvoto.api.models

import com.squareup.moshi.Json

/**
 * A missing key leaves its counter null rather than zero, and every counter is var.
 */
class StatsAPI (
    @Json(name = "likes")
    var likes: Int? = null ,

    @Json(name = "reposts")
    var reposts: Int? = null,

    @Json(name = "comments")
    var comments: Int? = null,

    @Json(name = "follows")
    var follows: Int? = null,

    @Json(name = "fans")
    var fans: Int? = null,

    @Json(name = "views")
    var views: Int? = null,

    @Json(name = "tracks")
    var tracks: Int? = null,

    @Json(name = "plays")
    var plays: Int? = null,

    @Json(name = "followers")
    var followers: Int? = null,

    @Json(name = "following")
    var following: Int? = null
)
