/*
 * Loads video reviews and runs the create, update and YouTube lookup calls through
 * VideosRequestsApollo, converting each response into app models. fetchDataAsyncSingle uses the
 * constructor params to call getVideos. getVideos also records paging data in the pagination field
 * as a side effect of mapping the response.
 */
package com.galvoto.content.videos.stores

import com.galvoto.api.app.Pagination
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.studioapi.videos.VideosRequestsApollo

import io.reactivex.rxjava3.core.Single

class VideosStore(override val params: VideosRequestsApollo.Params? = null) :
    VideosStoreCallbacks {
    companion object {
        const val TAG = "VIDEOS_STORE"
    }

    override var testingMethod: String? = null

    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<VideoReview>> {
        // Without params no request is made, and the Single emits an empty list at once.
        val params: VideosRequestsApollo.Params = this.params ?: return Single.just(emptyList())

        return getVideos(params)
    }

    override fun getVideos(params: VideosRequestsApollo.Params): Single<List<VideoReview>> {
        return VideosRequestsApollo.getVideos(
            page = params.page,
            size = params.size,
            filters = params.filters
        )
            .map {
                // Assigned inside map, so pagination changes only when a subscribed Single
                // receives a response, and it reflects the most recent page received.
                pagination = Pagination(
                    pageNumber = it.number,
                    numOfElements = it.numberOfElements,
                    numOfPages = it.totalPages,
                    isLastPage = it.last,
                    numberTotalElements = it.totalElements.toInt()
                )

                // A null content list becomes empty, and mapNotNull drops any item for which
                // initWithSafe returns null. The result can therefore hold fewer items than
                // numOfElements.
                it.content?.mapNotNull { videoFragment ->
                    VideoReview.initWithSafe(
                        videoFragment?.videoReviewFragment
                    )
                } ?: emptyList()
            }
    }

    override fun searchYoutubeVideo(idOrUrl: String): Single<VideoForm> {
        return VideosRequestsApollo.searchYoutubeVideo(idOrUri = idOrUrl).map {
            VideoForm.initWith(
                it
            )
        }
    }

    override fun createVideo(params: VideosRequestsApollo.PostParams): Single<VideoReview> {
        // Only videoInput is sent when creating; updateVideo also passes videoID to select the
        // record to change.
        return VideosRequestsApollo.createVideo(params.videoInput).map {
            VideoReview.initWith(
                it
            )
        }
    }

    override fun updateVideo(params: VideosRequestsApollo.PostParams): Single<VideoReview> {
        return VideosRequestsApollo.updateVideo(params.videoID, params.videoInput).map {
            VideoReview.initWith(
                it
            )
        }
    }
}
