/*
 * Fills update params for one video: its id, and the request body that getVideoRequest builds from
 * the video's current state when invoked.
 */
package com.galvoto.studio.videos

import com.galvoto.studio.videos.api.VideosRequests
import com.galvoto.studio.videos.models.Video

internal class ToggleFeaturedParamsBuilder(private val video: Video) :
    Function1<VideosRequests.Params, Unit> {
    override fun invoke(params: VideosRequests.Params) {
        params.apply {
            id = video.details.id
            updateVideoRequest = video.getVideoRequest()
        }
    }
}
