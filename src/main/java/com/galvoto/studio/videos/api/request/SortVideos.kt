/*
 * Moshi request body listing video ids under the "id_list" key; NULL holds an empty list.
 */
package com.galvoto.studio.videos.api.request

import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class SortVideos(@Json(name = "id_list") val list: List<Int>) {

    companion object {
        val NULL = SortVideos(emptyList())
    }

}
