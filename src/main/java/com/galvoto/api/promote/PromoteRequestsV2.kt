/*
 * Fetches sponsored items from the promote endpoint through a lazily created singleton that owns a
 * Retrofit service. Callers describe the request with Params. getAds wraps the call in SingleV2Rx
 * and runs it on the IO scheduler. Its mapping step records the first sponsored track as a
 * verified item, then emits the raw sponsored list.
 */
package com.galvoto.api.promote

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.promo.PromoteResponse
import com.galvoto.api.promote.models.PromoteType
import com.galvoto.global.GlobalWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

@Deprecated(
    message = "Move the ADS request to V3 once API is available",
)
class PromoteRequestsV2 private constructor() {

    private val tracksRequestsInterface: TracksRequestsInterface

    companion object {
        private const val TAG = "PROMOTE_REQUESTS_V2"

        /**
         * Holder.INSTANCE is created on first access, which runs the init block and builds the
         * Retrofit service once.
         */
        private val instance by lazy { Holder.INSTANCE }

        fun getAds(params: Params): Single<List<*>> {
            return SingleV2Rx.Builder<PromoteResponse>()
                .setRequest(instance.tracksRequestsInterface.getAds(params.type, params.numberOfAds))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { response ->

                    // The first sponsored track is registered as a verified item
                    when(val item = response.sponsored.firstOrNull()) {
                        is TrackAPI -> item.id ?: item.details?.id
                        else -> null
                    }?.let {
                        // Only the first element is checked. An empty list, a first item that is
                        // not a track, or a track with neither an id nor a details id registers
                        // nothing. A track with id 7 registers "TK7".
                        GlobalWrapper.applyPurchasedVerifiedItems(listOf("TK$it"))
                    }

                    // The list is emitted unchanged and untyped, so callers must check element
                    // types themselves.
                    response.sponsored
                }
        }
    }

    data class Params(private val init: ((Params) -> Unit)): SuperParams() {
        var type: String = PromoteType.TRACK.value
        var numberOfAds: Int = 2

        /**
         * This block is declared below type and numberOfAds, so it runs after they get their
         * defaults and values set in the lambda win. Moving it above them would let the defaults
         * overwrite the caller's values.
         */
        init {
            init.invoke(this)
        }

        companion object {
            /**
             * The receiver lambda can be passed as (Params) -> Unit. For example, Params.build {
             * numberOfAds = 5 } keeps type as PromoteType.TRACK.value and asks for 5 ads.
             */
            fun build(init: (Params.() -> Unit)): Params {
                return Params(init)
            }
        }
    }

    init {
        tracksRequestsInterface = Retrofit.Builder()
            .baseUrl("https://main.v2.galvoto.com/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(TracksRequestsInterface::class.java)
    }

    object Post {
        const val TYPE = "type"
        const val size = "size"
    }

    private interface TracksRequestsInterface {

        @GET("v3/promote/pick")
        fun getAds(
            @Query(Post.TYPE) type: String,
            @Query(Post.size) size: Int
        ): Call<DataResponseV2<PromoteResponse>>
    }

    private object Holder {
        val INSTANCE = PromoteRequestsV2()
    }
}
