/*
 * One lyric record that ties a user and a beat, exposed as trackId, to a title and text, with
 * created and modified times as Long values; every field is nullable.
 */
package com.galvoto.api.me.models

import com.squareup.moshi.Json

class LyricAPI(
        @Json(name = "lyric_id")
        val id: Int? = null,
        @Json(name = "user_id")
        val userId: Int? = null,
        @Json(name = "beat_id")
        val trackId: Int? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "lyrics")
        val text: String? = null,
        @Json(name = "created_time")
        val timeStamp: Long? = null,
        @Json(name = "last_modified_time")
        val lastUpdateTimeStamp: Long? = null
)
