/*
 * Runs the video GraphQL queries and mutations on the Apollo client held by StudioApiWrapper. Each
 * companion function hands an operation and a mapping lambda to querySingleRx2 or mutationRx2 and
 * returns the resulting Single. When expected data is missing, the lambda throws a
 * ParsingException carrying the raw response text. Params builds a string filter map with the
 * keyword under Post.KEYWORD, the same map type getVideos accepts, and PostParams gathers an id
 * and a VideoInput through a builder lambda.
 */
package com.galvoto.studioapi.videos

import com.galvoto.GetVideosForTrackIDQuery
import com.galvoto.GetVideosQuery
import com.galvoto.GetYoutubeVideoQuery
import com.galvoto.PostAttachVideoToTrackIDMutation
import com.galvoto.PostCreateVideoMutation
import com.galvoto.PostDetachVideoFromTrackIDMutation
import com.galvoto.PostUpdateVideoMutation
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageVideoFragment
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.fragment.YoutubeVideoFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.VideoInput
import io.reactivex.rxjava3.core.Single

class VideosRequestsApollo private constructor() {

    /**
     * Because this is a getter, every call reads the client from StudioApiWrapper at that moment
     * instead of keeping one reference.
     */
    private val apolloClient get() = StudioApiWrapper.API.apolloClient

    /**
     * The init lambda runs from the init block below, after filters exists, so it may set
     * searchKeyword or edit filters. Equality and hashCode come only from the init lambda, because
     * filters is declared in the body.
     */
    data class Params(private val init: Params.() -> Unit) : SearchSuperParams() {
        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }

        var filters = mutableMapOf<String, String>()

        init {
            init()
        }

        // A null keyword removes the filter entry
        override var searchKeyword: String?
            get() = filters[Post.KEYWORD]
            set(it) {
                // For example, searchKeyword = "rock" stores filters["keyword"] = "rock", and
                // reading searchKeyword returns "rock".
                if (it != null) filters[Post.KEYWORD] = it else filters.remove(Post.KEYWORD)
            }
    }


    class PostParams(private val init: PostParams.() -> Unit) {
        companion object {
            fun build(init: VideosRequestsApollo.PostParams.() -> Unit) = VideosRequestsApollo.PostParams(init)
        }

        var videoID: String = ""
        /**
         * Must be assigned inside the build lambda or before it is first read, since reading it
         * unset throws UninitializedPropertyAccessException.
         */
        lateinit var videoInput: VideoInput

        init {
            init()
        }

    }

    object Post {
        const val KEYWORD = "keyword"
    }

    companion object {
        private val instance: VideosRequestsApollo by lazy { Holder.INSTANCE}

        private const val TAG = "VIDEOS_REQ_APOLLO"

        fun getVideosForTrackID(
            trackID: String
        ): Single<List<VideoReviewFragment>> = instance.apolloClient.querySingleRx2(
            GetVideosForTrackIDQuery(trackID)
        ) {
            // A null list gives an empty list, and null items or items without a review fragment
            // are dropped, so [a, null, b] maps to the fragments of a and b.
            it.listVideosByItem?.mapNotNull { it?.videoReviewFragment } ?: listOf()
        }

        /**
         * The query receives size before page. The result is the page fragment under
         * member.inventory.videos, and a null anywhere on that path throws ParsingException with
         * the response text.
         */
        fun getVideos(
            page: Int,
            size: Int,
            filters: Map<String, String>
        ): Single<PageVideoFragment> = instance.apolloClient.querySingleRx2(
            GetVideosQuery(size, page, filters)
        ) { response ->
            response.member?.inventory?.videos?.pageVideoFragment ?: throw
                ParsingException.notFoundException(
                    rawData = response.toString(),
                    message = "PageVideoFragment is null"
                )
        }

        fun searchYoutubeVideo(
            idOrUri: String
        ): Single<YoutubeVideoFragment> = instance.apolloClient.querySingleRx2(
            GetYoutubeVideoQuery(idOrUri)
        ) { response ->
            response.searchYoutubeById?.youtubeVideoFragment ?: throw
                ParsingException.notFoundException(
                    rawData = response.toString(),
                    message = "VideoReviewFragment is null"
                )
        }

        /**
         * Mutations map their results the same way as the queries: a missing fragment throws
         * ParsingException instead of yielding null.
         */
        fun createVideo(
            videoInput: VideoInput
        ): Single<VideoReviewFragment> = instance.apolloClient.mutationRx2(
            PostCreateVideoMutation(videoInput)
        ) { response ->
            response.addVideo?.videoReviewFragment ?: throw
                ParsingException.notFoundException(
                    rawData = response.toString(),
                    message = "VideoReviewFragment is null"
                )
        }

        fun updateVideo(
            id: String,
            videoInput: VideoInput
        ): Single<VideoReviewFragment> = instance.apolloClient.mutationRx2(
            PostUpdateVideoMutation(id, videoInput)
        ) { response ->
            response.saveVideo?.videoReviewFragment ?: throw
                ParsingException.notFoundException(
                    rawData = response.toString(),
                    message = "VideoReviewFragment is null"
                )
        }

        fun attachVideoToTrack(
            trackID: String,
            videoID: String
        ): Single<String> = instance.apolloClient.mutationRx2(
            PostAttachVideoToTrackIDMutation(trackID, videoID)
        ) {
            // Returns the string the server sends back for the attach call, and a null value
            // throws instead.
            it.attachVideoToItem ?: throw
                ParsingException.notFoundException(
                    rawData = it.toString(),
                    message = "String is null"
                )
        }

        fun detachVideoFromTrack(
            trackID: String,
            videoID: String
        ): Single<String> = instance.apolloClient.mutationRx2(
            PostDetachVideoFromTrackIDMutation(trackID, videoID)
        ) {
            it.detachItemFromVideo ?: throw
                ParsingException.notFoundException(
                    rawData = it.toString(),
                    message = "String is null"
                )
        }
    }

    /**
     * Created on the first access to instance; the constructor is private, so this holder makes
     * the only VideosRequestsApollo.
     */
    private object Holder {
        val INSTANCE = VideosRequestsApollo()
    }
}
