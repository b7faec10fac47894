/*
 * Fetches the user's draft content with one GET on me/dashboard/drafts and returns it as an RxJava
 * Single of a plain list. The Call is wrapped by SingleV2Rx with a ResponseCallbackV2Rx handler
 * and subscribed on the IO scheduler. The DataListV2 answer is then mapped to its list. The
 * Retrofit service is built once, on the first call.
 */
package com.galvoto.api.stats

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.stats.models.DraftContentAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET

/**
 * Dashboard content of the REST API (me/dashboard): the user's drafts.
 */
class DashBoardRequestV2 private constructor() {

    companion object {
        private const val ENDPOINT = "me/dashboard"

        private val instance: DashBoardRequestV2 by lazy { Holder.INSTANCE }

        /**
         * Sends no paging parameters. The emitted list is the list of the answer, and it is empty
         * when there are no drafts.
         */
        fun getDashboardContentDraft(): Single<List<DraftContentAPI>> =
            SingleV2Rx.Builder<DataListV2<DraftContentAPI>>()
                .setRequest(instance.dashboardInterface.getContentDraft())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list }
    }

    private interface DashboardInterface {
        @GET("$ENDPOINT/drafts")
        fun getContentDraft(): Call<DataResponseV2<DataListV2<DraftContentAPI>>>
    }

    private object Holder {
        val INSTANCE = DashBoardRequestV2()
    }

    /**
     * Uses the OkHttp client and Moshi converter shared from APIWrapper, like the other V2 request
     * classes.
     */
    private val dashboardInterface: DashboardInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(DashboardInterface::class.java)
}
