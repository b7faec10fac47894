/*
 * Moshi request body carrying one video URL under the "url" key, plus a shared NULL instance.
 */
package com.galvoto.studio.videos.api.request

import com.squareup.moshi.Json

@Deprecated("Delete after finish moving Videos to GraphQL")
class ImportYoutubeVideoRequest(@Json(name = "url") var url: String) {

    companion object {
        val NULL = ImportYoutubeVideoRequest("")
    }

}
