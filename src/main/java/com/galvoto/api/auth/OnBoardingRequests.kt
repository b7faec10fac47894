/*
 * Exposes the onboarding HTTP endpoints as RxJava Singles. A private Retrofit interface declares
 * the calls, and one instance, built lazily through Holder, owns the Retrofit proxy. Each
 * companion function creates a Call, hands it to SingleV2Rx with a ResponseCallbackV2Rx handler,
 * moves subscription to the io scheduler, and maps the response to a state or a list. Callers pass
 * request bodies and paging through Params built with a lambda, and they only need to set the
 * fields that the chosen call reads.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.api.auth.models.TagAPI
import com.galvoto.api.auth.requests.GenresRequest
import com.galvoto.api.auth.requests.MusiciansRequest
import com.galvoto.api.auth.requests.StateRequest
import com.galvoto.api.auth.requests.TagsRequest
import com.galvoto.api.auth.responses.MusicianOnBoardingResponse
import com.galvoto.api.auth.responses.OnBoardingResponse
import com.galvoto.api.auth.responses.OnBoardingSimpleResponse
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.misc.models.GenreAPI
import com.galvoto.global.exceptions.ParsingException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class OnBoardingRequests private constructor() {

    /**
     * Paths are relative, so Retrofit resolves them against the base URL. Genres, tags and
     * musicians each share one path for GET and POST, so the verb alone chooses read or write.
     * Every call returns the DataResponseV2 envelope, which the companion functions unwrap through
     * SingleV2Rx.
     */
    private interface OnBoardingRequestsInterface {

        @GET(ENDPOINT)
        fun getState(): Call<DataResponseV2<OnBoardingSimpleResponse>>

        @POST("$ENDPOINT/set_state")
        fun setState(
            @Body onboardingRequest: StateRequest
        ): Call<DataResponseV2<OnBoardingSimpleResponse>>

        @GET("$ENDPOINT/genres")
        fun getGenres(): Call<DataResponseV2<OnBoardingResponse<GenreAPI>>>

        @POST("$ENDPOINT/genres")
        fun setGenres(
            @Body genres: GenresRequest
        ): Call<DataResponseV2<OnBoardingSimpleResponse>>

        /**
         * list_pointer and list_limit are filled from params.page and params.size, and
         * getMusicians pages the same way.
         */
        @GET("$ENDPOINT/tags")
        fun getTags(
            @Query("list_pointer") pointer: Int,
            @Query("list_limit") limit: Int
        ): Call<DataResponseV2<OnBoardingResponse<TagAPI>>>

        @POST("$ENDPOINT/tags")
        fun setTags(
            @Body tags: TagsRequest
        ): Call<DataResponseV2<OnBoardingSimpleResponse>>

        @GET("$ENDPOINT/musicians")
        fun getMusicians(
            @Query("list_pointer") pointer: Int,
            @Query("list_limit") limit: Int
        ): Call<DataResponseV2<OnBoardingResponse<MusicianOnBoardingResponse>>>

        @POST("$ENDPOINT/musicians")
        fun setMusicians(
            @Body musicians: MusiciansRequest
        ): Call<DataResponseV2<OnBoardingSimpleResponse>>
    }

    /**
     * Holder delays construction until its first access, and JVM class initialization runs that
     * construction only once.
     */
    private object Holder {
        val INSTANCE = OnBoardingRequests()
    }

    object Post {
        const val STATE = "state"
    }

    /**
     * The builder lambda runs inside init, so every field it assigns is set before build returns.
     * For example, Params.build { tagsRequest = req } returns a Params whose tagsRequest is ready.
     */
    class Params private constructor(val init: (Params).() -> Unit) : SuperParams() {
        init {
            init()
        }

        companion object {
            fun build(init: (Params).() -> Unit): Params {
                return Params(init)
            }
        }

        /**
         * These are lateinit, so reading one that the build lambda did not assign throws
         * UninitializedPropertyAccessException. setGenres, setTags and setMusicians each need
         * their own field set.
         */
        lateinit var genresRequest: GenresRequest
        lateinit var musiciansRequest: MusiciansRequest
        lateinit var tagsRequest: TagsRequest
    }

    /**
     * Built once per OnBoardingRequests instance, this reuses the OkHttp client and Moshi
     * converter held by APIWrapper.API.
     */
    private val onBoardingRequestsInterface: OnBoardingRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://main.v2.backend.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(OnBoardingRequestsInterface::class.java)

    companion object {
        private const val TAG = "OnBoardingRequests"
        private const val ENDPOINT = "onboarding"

        // The first read of instance loads Holder and so runs the Retrofit build above.
        private val instance: OnBoardingRequests by lazy { Holder.INSTANCE }

        // The Call is created when this function is invoked, but the request runs on the io
        // scheduler only after subscription. The Single emits the state field of the response.
        fun setState(state: OnBoardingState): Single<OnBoardingState> {
            return SingleV2Rx.Builder<OnBoardingSimpleResponse>()
                .setRequest(instance.onBoardingRequestsInterface.setState(StateRequest(state.value)))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.state }
        }

        fun getGenres(): Single<List<GenreAPI>> {
            return SingleV2Rx.Builder<OnBoardingResponse<GenreAPI>>()
                .setRequest(instance.onBoardingRequestsInterface.getGenres())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // A null list is treated as a decoding failure, so the Single errors with a
                    // ParsingException that carries the response's string form. getTags and
                    // getMusicians instead map a null list to an empty one.
                    it.list ?: throw ParsingException.decodingException(
                        "$it",
                        "GenreAPI is null"
                    )
                }
        }

        // params.genresRequest is read while the Call is built, so an unset field throws here,
        // synchronously, and not through the Single.
        fun setGenres(params: Params): Single<OnBoardingState> {
            return SingleV2Rx.Builder<OnBoardingSimpleResponse>()
                .setRequest(instance.onBoardingRequestsInterface.setGenres(params.genresRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.state }
        }

        // With page 2 and size 20, the request carries list_pointer=2 and list_limit=20. A null
        // list in the response becomes an empty list.
        fun getTags(params: Params): Single<List<TagAPI>> {
            return SingleV2Rx.Builder<OnBoardingResponse<TagAPI>>()
                .setRequest(instance.onBoardingRequestsInterface.getTags(params.page, params.size))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list ?: listOf() }
        }

        // As in setGenres, params.tagsRequest must be assigned, or this throws before any Single
        // is returned.
        fun setTags(params: Params): Single<OnBoardingState> {
            return SingleV2Rx.Builder<OnBoardingSimpleResponse>()
                .setRequest(instance.onBoardingRequestsInterface.setTags(params.tagsRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.state }
        }

        // Pages like getTags, and a missing list also yields an empty result.
        fun getMusicians(params: Params): Single<List<MusicianOnBoardingResponse>> {
            return SingleV2Rx.Builder<OnBoardingResponse<MusicianOnBoardingResponse>>()
                .setRequest(
                    instance.onBoardingRequestsInterface.getMusicians(
                        params.page,
                        params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list ?: listOf() }
        }

        // params.musiciansRequest is read at call time, so it has to be set in the Params build
        // lambda.
        fun setMusicians(params: Params): Single<OnBoardingState> {
            return SingleV2Rx.Builder<OnBoardingSimpleResponse>()
                .setRequest(instance.onBoardingRequestsInterface.setMusicians(params.musiciansRequest))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.state }
        }
    }
}
