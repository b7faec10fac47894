/*
 * Exposes three photo routes as RxJava Singles. Each companion function builds a Retrofit Call
 * from its Params fields, wraps it through SingleV2Rx with a ResponseCallbackV2Rx handler and
 * subscribes on the IO scheduler. The list route reads from ME_ENDPOINT and flattens each PhotoAPI
 * to its details. Update and delete target ENDPOINT with the id as a query parameter and emit the
 * PostPhotoResponse unchanged. The Retrofit service is built once, on first use, and shared.
 */
package com.galvoto.api.photos

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.global.GlobalPost
import com.galvoto.api.models.PhotoAPI
import com.galvoto.api.photos.requests.PhotoUpdateRequest
import com.galvoto.api.photos.responses.PostPhotoResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's photos: the list (me/photos), and publishing, captioning or deleting one (under photo),
 * shaped like the videos requests.
 */
class PhotosRequestsV2 private constructor() {

    companion object {
        private const val ME_ENDPOINT = "me/photos"
        private const val ENDPOINT = "photo"

        private val instance: PhotosRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * Paging comes from page and size of SuperParams. The emitted list keeps the server's
         * order, with one Details per PhotoAPI, and is empty when the page is.
         */
        fun getPhotos(params: Params): Single<List<PhotoAPI.Details>> =
            SingleV2Rx.Builder<DataListV2<PhotoAPI>>()
                .setRequest(instance.photosInterface.getPhotos(params.retrieve, params.page, params.size))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { response -> response.list.map { it.details } }

        /**
         * Sends id as a query parameter and updateRequest as the JSON body. If no updateRequest
         * was set, the default from Params is sent.
         */
        fun updatePhoto(params: Params): Single<PostPhotoResponse> =
            SingleV2Rx.Builder<PostPhotoResponse>()
                .setRequest(instance.photosInterface.updatePhoto(params.id, params.updateRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * Only the id is sent; left at the default 0, the request carries id=0.
         */
        fun deletePhoto(params: Params): Single<PostPhotoResponse> =
            SingleV2Rx.Builder<PostPhotoResponse>()
                .setRequest(instance.photosInterface.deletePhoto(params.id))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    /**
     * id is the photo acted on; updateRequest what an update sends; retrieve which photos the list
     * asks for.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        /**
         * Read by updatePhoto and deletePhoto, not by getPhotos.
         */
        var id: Int = 0
        /**
         * Sent unchanged as the retrieve query parameter of getPhotos.
         */
        var retrieve: String = "all"
        /**
         * Default body for updatePhoto; to change what is sent, replace the whole object.
         */
        var updateRequest: PhotoUpdateRequest = PhotoUpdateRequest(true, "")

        /**
         * Runs after the defaults above are assigned, so the build lambda overrides them. Params
         * equality compares only this lambda.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Query parameter names used by the list route and by the id-based routes.
     */
    object Post {
        const val RETRIEVE = "retrieve"
        const val ID = "id"
    }

    private interface PhotosInterface {
        @GET(ME_ENDPOINT)
        fun getPhotos(
            @Query(Post.RETRIEVE) retrieve: String,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<DataListV2<PhotoAPI>>>

        @POST("$ENDPOINT/update")
        @Headers("Content-Type: application/json")
        fun updatePhoto(
            @Query(Post.ID) id: Int,
            @Body updateRequest: PhotoUpdateRequest
        ): Call<DataResponseV2<PostPhotoResponse>>

        /**
         * This route sends no body, so unlike updatePhoto it declares no Content-Type header.
         */
        @POST("$ENDPOINT/delete")
        fun deletePhoto(
            @Query(Post.ID) id: Int
        ): Call<DataResponseV2<PostPhotoResponse>>
    }

    private object Holder {
        val INSTANCE = PhotosRequestsV2()
    }

    /**
     * Built with the OkHttp client and Moshi converter shared from APIWrapper.
     */
    private val photosInterface: PhotosInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(PhotosInterface::class.java)
}
