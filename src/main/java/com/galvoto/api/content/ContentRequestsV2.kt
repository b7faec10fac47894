/*
 * Posts an UpdateArtworkRequest to one of two content endpoints and narrows the V2 answer to the
 * single object the caller needs. Both calls go through SingleV2Rx with ResponseCallbackV2Rx, run
 * on the io scheduler, and then map the response wrapper to its artwork or photo. Params is filled
 * in by a builder lambda, which must set updateArtworkRequest before either call reads it. The
 * Retrofit service is created once, on first use, with APIWrapper.API's client and converter.
 */
package com.galvoto.api.content

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.content.models.UpdateArtworkResponse
import com.galvoto.api.content.models.UpdatePhotoResponse
import com.galvoto.api.content.requests.UpdateArtworkRequest
import com.galvoto.api.models.AvatarAPI
import com.galvoto.api.models.PhotoAPI
import com.galvoto.global.exceptions.ParsingException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Attaching an uploaded image (legacy REST): as the artwork of tracks, an album, a profile or a
 * playlist, or as a new photo.
 */
class ContentRequestsV2 private constructor() {

    companion object {
        private const val ENDPOINT = "content"

        private val instance: ContentRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * Emits the new artwork.
         */
        fun updateArtwork(params: Params): Single<AvatarAPI> =
            SingleV2Rx.Builder<UpdateArtworkResponse>()
                .setRequest(instance.contentInterface.updateArtwork(params.updateArtworkRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // A successful envelope whose artwork is null becomes a ParsingException, so
                    // subscribers receive either a non-null AvatarAPI or an error.
                    it.artwork ?: throw ParsingException.decodingException(it.toString(), "artwork is null")
                }

        /**
         * Emits the photo made from the image.
         */
        fun uploadPhoto(params: Params): Single<PhotoAPI.Details> =
            SingleV2Rx.Builder<UpdatePhotoResponse>()
                .setRequest(instance.contentInterface.uploadPhoto(params.updateArtworkRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // The same rule applies to photo: a success without a photo fails the Single
                    // instead of emitting null.
                    it.photo ?: throw ParsingException.decodingException(it.toString(), "photo is null")
                }
    }

    /**
     * updateArtworkRequest must be set by the builder.
     */
    class Params private constructor() {
        /**
         * If the build lambda never assigns this, reading it throws
         * UninitializedPropertyAccessException. That happens synchronously when updateArtwork or
         * uploadPhoto builds its Call, so the caller gets the exception directly rather than
         * through the Single.
         */
        lateinit var updateArtworkRequest: UpdateArtworkRequest

        companion object {
            fun build(init: Params.() -> Unit) = Params().apply(init)
        }
    }

    private interface ContentInterface {
        @POST("$ENDPOINT/artwork")
        @Headers("Content-Type: application/json")
        fun updateArtwork(@Body request: UpdateArtworkRequest): Call<DataResponseV2<UpdateArtworkResponse>>

        /**
         * Takes the same request body as the artwork endpoint; only the path and the type of the
         * answer differ.
         */
        @POST("$ENDPOINT/photo")
        @Headers("Content-Type: application/json")
        fun uploadPhoto(@Body request: UpdateArtworkRequest): Call<DataResponseV2<UpdatePhotoResponse>>
    }

    private object Holder {
        val INSTANCE = ContentRequestsV2()
    }

    private val contentInterface: ContentInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ContentInterface::class.java)
}
