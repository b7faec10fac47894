package com.galvoto.mainuser.utils

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.models.PurchasedTracksMapAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Tracks (by id) the user bought, keyed by track id with the ids of the purchases.
 */
class PurchasedTracks(val idsMap: Map<String, List<String>>)

/**
 * Asks the backend which of the given tracks the signed-in user bought.
 */
class PurchasedTracksStore {

    private interface PurchasedTracksInterface {
        @GET("me/purchased_tracks")
        fun getPurchasedTracks(@Query("ids") ids: String): Single<PurchasedTracksMapAPI>
    }

    private val service: PurchasedTracksInterface by lazy {
        Retrofit.Builder()
            .baseUrl("https://main.v2.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(PurchasedTracksInterface::class.java)
    }

    fun getPurchasedTracks(ids: List<String>): Single<PurchasedTracks> =
        service.getPurchasedTracks(ids.joinToString(","))
            .subscribeOn(Schedulers.io())
            .map { PurchasedTracks(it.list) }
}
