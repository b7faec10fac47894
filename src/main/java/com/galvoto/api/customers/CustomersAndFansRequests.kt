/*
 * Reads two paged lists of the seller's sales data with GET calls under me/sales. Each call sends
 * Params values as query parameters and runs through SingleV2Rx with ResponseCallbackV2Rx on the
 * io scheduler. It then maps the DataListV2 wrapper to its plain list, so callers only see the
 * items of the requested page. The Retrofit service is created once, on first use, with
 * APIWrapper.API's client and converter.
 */
package com.galvoto.api.customers

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.customers.models.FanApi
import com.galvoto.api.global.GlobalPost
import com.galvoto.api.transactions.models.CustomerAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The seller's customers (buyers, by store and customer type) and fans (the most engaged
 * listeners), page by page, under me/sales like the customers CSV export.
 */
class CustomersAndFansRequests private constructor() {

    companion object {
        private const val ENDPOINT = "me/sales"

        private val instance: CustomersAndFansRequests by lazy { Holder.INSTANCE }

        /**
         * storeType and customerType are sent on every call, as "all" unless the builder changed
         * them. The list pointer and limit come from params.page and params.size, which
         * SuperParams holds.
         */
        fun getCustomers(params: Params): Single<List<CustomerAPI>> =
            SingleV2Rx.Builder<DataListV2<CustomerAPI>>()
                .setRequest(
                    instance.customersInterface.getCustomers(
                        storeType = params.storeType,
                        customerType = params.customerType,
                        pointer = params.page,
                        limit = params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list }

        fun getFans(params: Params): Single<List<FanApi>> =
            SingleV2Rx.Builder<DataListV2<FanApi>>()
                .setRequest(instance.customersInterface.getFans(params.year, params.month, params.page, params.size))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.list }
    }

    enum class Actions(val value: String) {
        DOWNLOAD_CUSTOMERS("download_customers")
    }

    object Post {
        const val STORE_TYPE = "store_type"
        const val CUSTOMER_TYPE = "customer_type"
    }

    /**
     * storeType and customerType are the filter values of the customers list (all by default);
     * year and month (1-12) pick the month of the fans list.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        var storeType: String = "all"
        var customerType: String = "all"
        var year: Int? = null
        var month: Int? = null

        /**
         * Property initialisers run before this init block. The defaults above are already in
         * place when the build lambda runs, so any value the lambda assigns replaces them.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Both endpoints page with the shared GlobalPost pointer and limit parameter names.
     */
    private interface CustomersInterface {
        @GET("$ENDPOINT/customers")
        fun getCustomers(
            @Query(Post.STORE_TYPE) storeType: String,
            @Query(Post.CUSTOMER_TYPE) customerType: String,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<DataListV2<CustomerAPI>>>

        @GET("$ENDPOINT/fans")
        fun getFans(
            @Query("year") year: Int?,
            @Query("month") month: Int?,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<DataListV2<FanApi>>>
    }

    private object Holder {
        val INSTANCE = CustomersAndFansRequests()
    }

    private val customersInterface: CustomersInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(CustomersInterface::class.java)
}
