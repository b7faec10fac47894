/*
 * Moshi request body holding a track id, a title and the lyrics text; lyricId is nullable and
 * defaults to null.
 */
package com.galvoto.api.me.requests

import com.squareup.moshi.Json

class LyricRequest(
    @Json(name = "track_id") val trackId: Int,
    @Json(name = "title") val title: String,
    @Json(name = "lyrics") val lyrics: String,
    @Json(name = "lyric_id") val lyricId: Int? = null
)
