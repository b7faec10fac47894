/*
 * Uploads a local file with an HTTP PUT to a caller-supplied absolute URL and reports fractional
 * progress through a Flowable emitter. Callers fill a Params, then call onFileUploadBinary, which
 * wraps the file body in a CountingRequestBody so that each written chunk emits bytesWritten
 * divided by contentLength. The Retrofit interface lives in one lazily created instance, whose
 * OkHttp client takes its upload read and write timeouts from ApiConfig in minutes and adds
 * HeaderUploadInterceptor.
 */
package com.galvoto.api.files

import com.galvoto.api.APIWrapper
import com.galvoto.api.global.ApiConfig
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

internal class ContentUploadRequests private constructor() {

    companion object {

        private const val TAG = "CONTENT_UPLOAD_REQUESTS"

        private val instance : ContentUploadRequests by lazy { Holder.INSTANCE }

        /**
         * Params must have url, file and mimeType set, or reading them throws
         * UninitializedPropertyAccessException; the returned Single sends the request when
         * subscribed, and this method never completes the emitter.
         */
        fun onFileUploadBinary(params : Params, emitter : FlowableEmitter<Double>) : Single<ResponseBody> {
            return instance.uploadRequestsInterface.onFileUploadBinary(params.mimeType, params.url, createBinaryRequestBody(params, emitter))
        }

        private fun createBinaryRequestBody(params: Params, emitter: FlowableEmitter<Double>):RequestBody  {

            val fileBody = params.file.asRequestBody(params.mimeType.toMediaType())

            return CountingRequestBody(fileBody) { bytesWritten, contentLength ->

                val progress: Double = 1.0 * bytesWritten / contentLength
                emitter.onNext(progress)
            }
        }

    }

    private object Holder {
        val INSTANCE = ContentUploadRequests()
    }

    private val uploadRequestsInterface: UploadRequestsInterface = run {

        // Retrofit needs a base URL, but every call passes a full address through @Url, which
        // takes its place.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(OkHttpClient.Builder()
                .readTimeout(ApiConfig.HTTP.readUploadTimeout, TimeUnit.MINUTES)
                .writeTimeout(ApiConfig.HTTP.writeUploadTimeout, TimeUnit.MINUTES)
                .addInterceptor(HeaderUploadInterceptor())
                .build())
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

        retrofit.create(UploadRequestsInterface::class.java)
    }

    object Post {
        const val URL = "url"
    }

    private interface UploadRequestsInterface {

        /**
         * The Content-Type header and the body's media type both come from the same mimeType.
         */
        @PUT
        fun onFileUploadBinary(
            @Header("Content-Type")
            contentType : String,

            @Url url : String,

            @Body
            file : RequestBody
        ): Single<ResponseBody>

    }

    /**
     * The builder lambda runs during construction, so the properties are set before the object is
     * returned; equals and hashCode consider only that lambda, not the lateinit fields.
     */
    data class Params(private val init: Params.() -> Unit) {
        lateinit var url : String
        lateinit var file : File
        lateinit var fileName : String
        lateinit var mimeType : String

        init {
            init()
        }

        companion object {

            fun build(init: Params.() -> Unit): Params = Params(init)
        }
    }
}
