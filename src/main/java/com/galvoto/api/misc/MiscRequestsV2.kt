/*
 * Fetches the genre and mood lists as RxJava Singles. One lazily created instance owns a Retrofit
 * service built on the OkHttp client and Moshi converter shared through APIWrapper.API. Each
 * companion function builds a SingleV2Rx around a fresh Retrofit Call, with ResponseCallbackV2Rx
 * as its handler. It then moves subscription onto the io scheduler and unwraps the DataListV2 into
 * a plain list.
 */
package com.galvoto.api.misc

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.misc.models.GenreAPI
import com.galvoto.api.misc.models.MoodAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

@Deprecated("Delete After migration in Complete")
class MiscRequestsV2 private constructor() {
    /**
     * Assigned once in init and reached by the companion functions only through the singleton
     * instance.
     */
    private val miscRequestsInterface: MiscRequestsInterface

    /**
     * The JVM initializes this holder on first access, which builds exactly one instance; the
     * companion's lazy delegate then caches that reference.
     */
    private object Holder {
        val INSTANCE: MiscRequestsV2 = MiscRequestsV2()
    }

    private interface MiscRequestsInterface {
        @GET("genres")
        @Headers("Content-Type: application/json")
        fun getGenres(): Call<DataResponseV2<DataListV2<GenreAPI>>>

        @GET("moods")
        @Headers("Content-Type: application/json")
        fun getMoods(): Call<DataResponseV2<DataListV2<MoodAPI>>>
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, and it resolves the relative
     * paths genres and moods against it.
     */
    init {
        miscRequestsInterface = Retrofit.Builder()
            .baseUrl("https://main.v2.market.example/")
            .client(
                APIWrapper.API.okHttpClient
            )
            .addConverterFactory(
                APIWrapper.API.defaultMoshiConverterFactory
            )
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.create()
            )
            .build()
            .create<MiscRequestsInterface>(
                MiscRequestsInterface::class.java
            )
    }

    companion object {
        const val TAG = "MISC_REQUESTS"

        private val instance: MiscRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * Each call creates a new Retrofit Call, so every returned Single issues its own request.
         * subscribeOn(io) keeps the network work off the subscriber's thread, and any error the
         * Single emits passes through map unchanged.
         */
        fun getGenres(): Single<List<GenreAPI>> {
            return SingleV2Rx.Builder<DataListV2<GenreAPI>>()
                .setRequest(instance.miscRequestsInterface.getGenres())
                .setResponseHandler({ emitter: SingleEmitter<DataListV2<GenreAPI>> ->
                    ResponseCallbackV2Rx(emitter)
                })
                .build()
                .subscribeOn(Schedulers.io())
                .map<List<GenreAPI>>(object : Function<DataListV2<GenreAPI>, List<GenreAPI>> {
                    override fun apply(t: DataListV2<GenreAPI>): List<GenreAPI> {
                        return t.list
                    }
                })
        }

        /**
         * Same chain as getGenres, applied to the moods endpoint and MoodAPI items.
         */
        fun getMoods(): Single<List<MoodAPI>> {
            return SingleV2Rx.Builder<DataListV2<MoodAPI>>()
                .setRequest(instance.miscRequestsInterface.getMoods())
                .setResponseHandler({ emitter: SingleEmitter<DataListV2<MoodAPI>> ->
                    ResponseCallbackV2Rx(emitter)
                })
                .build()
                .subscribeOn(Schedulers.io())
                .map<List<MoodAPI>>(object : Function<DataListV2<MoodAPI>, List<MoodAPI>> {
                    override fun apply(t: DataListV2<MoodAPI>): List<MoodAPI> {
                        return t.list
                    }
                })
        }
    }
}
