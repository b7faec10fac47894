/*
 * Declares the video store contract: the generic StoreCallbacks contract specialised to
 * VideoReview items and VideosRequestsApollo.Params, the TestingStoreCallbacks members, and four
 * video operations that return a Single, which VideosStore implements.
 */
package com.galvoto.content.videos.stores

import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.global.testing.TestingStoreCallbacks
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.videos.VideosRequestsApollo

import io.reactivex.rxjava3.core.Single

interface VideosStoreCallbacks :
    TestingStoreCallbacks,
    StoreCallbacks<VideoReview, VideosRequestsApollo.Params> {
    fun getVideos(params: VideosRequestsApollo.Params): Single<List<VideoReview>>

    fun searchYoutubeVideo(idOrUrl: String): Single<VideoForm>

    /**
     * Create and update share the PostParams type; VideosStore reads videoID only for updates.
     */
    fun createVideo(params: VideosRequestsApollo.PostParams): Single<VideoReview>

    fun updateVideo(params: VideosRequestsApollo.PostParams): Single<VideoReview>
}
