/*
 * Fetches promotional items for one app section through a Retrofit service and returns them as an
 * RxJava Single. Callers describe the request with the Params builder, whose section, types, genre
 * and limit become query parameters. getItems wraps the resulting Call in SingleV2Rx, runs it on
 * the io scheduler and keeps only the sponsored list of the parsed PromoResponse. The Retrofit
 * service is built once, inside the lazily created singleton, from the shared APIWrapper client
 * and Moshi converter.
 */
package com.galvoto.api.promo

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class PromoRequests private constructor() {
    private object Holder {
        val INSTANCE = PromoRequests()
    }

    /**
     * Query parameter names, kept as compile-time constants so the Retrofit annotations below can
     * use them.
     */
    object Post {
        const val SECTION = "promo_section"
        const val TYPE = "promo_type"
        const val GENRE = "genre"
    }

    enum class Section(val value: String) {
        FEED("feed"),
        CHARTS("charts"),
        GENRE("genre"),
        DISCOVER("discover"),
        SEARCH("search")
    }

    enum class Type(val value: String) {
        SPONSORED("sponsored"),
        BANNER("banner"),
        FEATURED_MEMBER("featured_member")
    }

    /**
     * Section and types are lateinit, so the init block must assign both; reading either one later
     * without that throws.
     */
    class Params private constructor(init: Params.() -> Unit) {
        lateinit var section: Section
        lateinit var types: List<Type>
        var genre: String? = null
        var limit: Int = 10

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }

        init {
            init()
        }

        /**
         * For example, types = [SPONSORED, BANNER] gives "sponsored,banner".
         */
        fun buildTypes(): String {
            return types.joinToString(",") { it.value }
        }
    }

    /**
     * Built when the singleton is first accessed, so APIWrapper must already provide its client
     * and converter by then.
     */
    private val promoRequestsInterface: PromoRequestsInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.getAPI().okHttpClient)
        .addConverterFactory(APIWrapper.getAPI().defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(PromoRequestsInterface::class.java)

    private interface PromoRequestsInterface {
        // The types value is sent unencoded so its commas stay literal, and Retrofit leaves a null
        // genre out of the query.
        @GET("promos/?no_redirect=1&hls=1")
        @Headers("Content-Type: application/json")
        fun getItems(
            @Query(Post.SECTION) section: String,
            @Query(Post.TYPE, encoded = true) types: String,
            @Query(Post.GENRE) genre: String?,
            @Query("list_limit") limit: Int = 10
        ): Call<DataResponseV2<PromoResponse>>
    }

    companion object {
        const val TAG = "PromoRequests"
        private val instance by lazy { Holder.INSTANCE }

        /**
         *
         * Fetch Promo Items (Sponsored)
         *
         * @param params Promo Request Parameters Object
         * @return Sponsored items of the PromoResponse
         *
         */
        fun getItems(params: Params): Single<List<SponsoredAPI<*>>> {
            return SingleV2Rx.Builder<PromoResponse>()
                .setRequest(
                    instance.promoRequestsInterface.getItems(
                        params.section.value,
                        params.buildTypes(),
                        params.genre,
                        params.limit
                    )
                )
                .setResponseHandler { response -> ResponseCallbackV2Rx(response) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.sponsored }
        }
    }
}
