/*
 * Turns the date range and filter segments of Params into path segments of two graph routes and
 * returns each answer as an RxJava Single. Both companion functions build the range with
 * Params.getRange and pass sourceEndpoint and typeEndpoint as the next two segments. The details
 * route adds productExternalId as a fourth segment. Each Call is wrapped by SingleV2Rx with a
 * ResponseCallbackV2Rx handler, subscribed on the IO scheduler, and emits the inner data model.
 * The service is built lazily, once, and shared.
 */
package com.galvoto.api.sales

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.sales.models.SalesDataAPI
import com.galvoto.api.sales.models.SalesDetailsDataAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Sales analytics (me/sales): the graph, products and totals of a range, and the same for one
 * product with its transactions. The range is one path segment, "custom_<from>_<to>", as in the
 * CSV export.
 */
class SalesRequestsV2 private constructor() {

    companion object {
        private const val ENDPOINT = "me/sales"

        private val instance: SalesRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * The path is me/sales/graph/<range>/<source>/<type>; productExternalId is not read here.
         */
        fun getSalesData(params: Params): Single<SalesDataAPI> =
            SingleV2Rx.Builder<SalesDataAPI>()
                .setRequest(
                    instance.salesInterface.getSalesData(
                        params.getRange(),
                        params.sourceEndpoint,
                        params.typeEndpoint
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * Uses the same three segments as getSalesData and adds the product id as the last
         * segment.
         */
        fun getDetailsSalesData(params: Params): Single<SalesDetailsDataAPI> =
            SingleV2Rx.Builder<SalesDetailsDataAPI>()
                .setRequest(
                    instance.salesInterface.getDetailsSalesData(
                        params.getRange(),
                        params.sourceEndpoint,
                        params.typeEndpoint,
                        params.productExternalId
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    enum class Actions(val value: String) {
        DOWNLOAD_GRAPH("download_graph")
    }

    /**
     * fromDate and toDate are yyyy-MM-dd; sourceEndpoint and typeEndpoint the filter segments;
     * productExternalId the product of the details screen.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        /**
         * The format is not checked here; whatever is set goes straight into the range segment.
         */
        var fromDate: String = ""
        var toDate: String = ""
        /**
         * These values are path segments, and Retrofit percent-encodes each one, so a slash inside
         * a value stays within one segment.
         */
        var sourceEndpoint: String = ""
        var typeEndpoint: String = ""
        var productExternalId: String = ""

        /**
         * Runs after the empty-string defaults, so the lambda's values win. Params equality
         * compares only the lambda.
         */
        init {
            init()
        }

        /**
         * Joins the dates with underscores: fromDate A and toDate B give custom_A_B, and with both
         * left empty the range is custom__.
         */
        fun getRange(): String = "custom_${fromDate}_$toDate"

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    private interface SalesInterface {
        @GET("$ENDPOINT/graph/{range}/{source}/{type}")
        fun getSalesData(
            @Path("range") range: String,
            @Path("source") source: String,
            @Path("type") type: String
        ): Call<DataResponseV2<SalesDataAPI>>

        @GET("$ENDPOINT/graph/{range}/{source}/{type}/{id}")
        fun getDetailsSalesData(
            @Path("range") range: String,
            @Path("source") source: String,
            @Path("type") type: String,
            @Path("id") productExternalId: String
        ): Call<DataResponseV2<SalesDetailsDataAPI>>
    }

    private object Holder {
        val INSTANCE = SalesRequestsV2()
    }

    /**
     * Built with the OkHttp client and Moshi converter shared from APIWrapper.
     */
    private val salesInterface: SalesInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(SalesInterface::class.java)
}
