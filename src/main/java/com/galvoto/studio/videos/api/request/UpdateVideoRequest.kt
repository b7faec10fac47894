/*
 * Moshi request body for updating one video's id, title, description, featured flag and related
 * track ids, each mapped to its snake_case JSON key.
 */
package com.galvoto.studio.videos.api.request

import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class UpdateVideoRequest(@Json(name = "id") val id: Int,
                         @Json(name = "title") val title: String,
                         @Json(name = "description") val description: String,
                         @Json(name = "featured") val isFeatured: Boolean,
                         @Json(name = "related_tracks") val list: List<Int>? = emptyList()) {

    companion object {
        val NULL = UpdateVideoRequest(-1, "", "", false, emptyList())
    }

}
