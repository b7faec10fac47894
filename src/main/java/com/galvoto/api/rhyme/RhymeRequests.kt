/*
 * Runs a rhyme search for a word as a Retrofit GET and returns the result as an RxJava Single. The
 * companion's searchRhymes takes a Params object and calls the private Retrofit interface. That
 * interface is built once inside the lazily created singleton, using the OkHttp client and Moshi
 * converter from APIWrapper. The call is wrapped by SingleV3Rx with ResponseCallbackV3Rx and
 * subscribed on the IO scheduler.
 */
package com.galvoto.api.rhyme

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.rhyme.models.RhymeAPI

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

class RhymeRequests private constructor() {
    companion object {

        const val ENDPOINT = "rhymes"
        private const val TAG = "RhymeRequests"

        /**
         * The first access builds the Retrofit interface, so APIWrapper.getAPI() must already work
         * before the first search.
         */
        private val instance: RhymeRequests by lazy { Holder.instance }

        /**
         * Sends searchWord as keyword and size as limit; size is inherited from SuperParams.
         */
        fun searchRhymes(params: Params): Single<List<RhymeAPI>> =
            SingleV3Rx.Builder<List<RhymeAPI>>()
                .setRequest(instance.rhymeRequestsInterface.searchRhymes(params.searchWord, params.size))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
    }

    object Post {
        const val SEARCH_KEYWORD = "keyword"
        const val MAX = "limit"
    }

    private interface RhymeRequestsInterface {

        @Headers("Content-Type: application/json")
        @GET(ENDPOINT)
        fun searchRhymes(
            @Query(Post.SEARCH_KEYWORD) searchWord: String,
            @Query(Post.MAX) limit: Int
        ): Call<DataResponseV3<List<RhymeAPI>>>
    }

    private object Holder {
        val instance = RhymeRequests()
    }

    /**
     * The lambda runs during construction; because init is the only constructor property,
     * data-class equality compares lambdas, not search words.
     */
    data class Params(val init: Params.() -> Unit) : SuperParams() {

        /**
         * The init lambda must assign this, or searchRhymes throws when it reads it.
         */
        lateinit var searchWord: String

        init {
            apply(init)
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    private val rhymeRequestsInterface: RhymeRequestsInterface = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .client(APIWrapper.getAPI().okHttpClient)
        .addConverterFactory(APIWrapper.getAPI().defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(RhymeRequestsInterface::class.java)
}
