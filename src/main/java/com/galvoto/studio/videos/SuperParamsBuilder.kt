/*
 * Sets the fragment's starting request params: page 0, 20 items per page, and the ALL retrieve
 * type.
 */
package com.galvoto.studio.videos

import com.galvoto.studio.videos.api.VideosRequests

internal object SuperParamsBuilder : Function1<VideosRequests.Params, Unit> {
    override fun invoke(params: VideosRequests.Params) {
        params.apply {
            page = 0
            size = 20
            retrieve = VideosRequests.RetrieveType.ALL.value
        }
    }
}
