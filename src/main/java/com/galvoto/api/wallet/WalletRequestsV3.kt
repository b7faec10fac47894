/*
 * Wraps two GET endpoints, the paged activity list and one activity's invoice, behind companion
 * functions that return RxJava Singles. Each function takes the Retrofit Call from the private
 * interface, hands it to SingleV3Rx with a ResponseCallbackV3Rx handler, and subscribes on the IO
 * scheduler. The Retrofit service is built once, in the init block of the single instance, which
 * is created on the first call to either function. The builder is typed with the inner payload,
 * not the DataResponseV3 envelope the Call declares.
 */
package com.galvoto.api.wallet

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.wallet.response.PagedResponseOffsetV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The private constructor leaves Holder.INSTANCE as the only instance, so the Retrofit service
 * below is built a single time.
 */
class WalletRequestsV3 private constructor() {

    private object Holder {
        /**
         * The JVM initializes this object on first access, so the instance exists only once the
         * companion first touches Holder.
         */
        val INSTANCE = WalletRequestsV3()
    }

    companion object {
        /**
         * Lazy access defers Holder's initialization until getActivity or getActivityInvoice first
         * runs; the init block then reads APIWrapper.API's client and converter, so both must be
         * usable by that point.
         */
        private val instance: WalletRequestsV3 by lazy { Holder.INSTANCE }

        // -----------------------------------------------------------------------------------
        // activity
        // -----------------------------------------------------------------------------------

        fun getActivity(size: Int, offset: String?): Single<PagedResponseOffsetV3<WalletActivityAPI>> =
            SingleV3Rx.Builder<PagedResponseOffsetV3<WalletActivityAPI>>()

                .setRequest(instance.walletRequestsInterface.getActivity(size, offset))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // The page passes through unchanged; when offset is null, Retrofit omits that
                    // query parameter, so the request carries size alone.
                    it
                }

        // -----------------------------------------------------------------------------------
        // activity invoice
        // -----------------------------------------------------------------------------------

        fun getActivityInvoice(id: String): Single<WalletInvoiceAPI> =
            SingleV3Rx.Builder<WalletInvoiceAPI>()

                .setRequest(instance.walletRequestsInterface.getActivityInvoice(id))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // The invoice passes through unchanged; the id goes into the path without URL
                    // encoding because the Path annotation sets encoded to true.
                    it
                }
    }

    //----------------------------------------------------------------------------------------------
    // api endpoints
    //----------------------------------------------------------------------------------------------

    private val walletRequestsInterface: WalletRequestsInterface

    //----------------------------------------------------------------------------------------------
    // constants
    //----------------------------------------------------------------------------------------------

    object Post {
        /**
         * Query parameter names used by the getActivity annotations; changing either value changes
         * the URL that is sent.
         */
        const val OFFSET = "offset"
        const val SIZE = "size"
    }

    //----------------------------------------------------------------------------------------------
    // api interface
    //----------------------------------------------------------------------------------------------

    private interface WalletRequestsInterface {

        //----------------------------------------------------------------

        @GET("financial/tx")
        @Headers("Content-Type: application/json")
        fun getActivity(
            @Query(value = Post.SIZE)
            size: Int,

            @Query(value = Post.OFFSET)
            offset: String?
        ): Call<DataResponseV3<PagedResponseOffsetV3<WalletActivityAPI>>>

        //----------------------------------------------------------------

        @GET("financial/tx/{id}/invoice")
        @Headers("Content-Type: application/json")
        fun getActivityInvoice(
            @Path("id", encoded = true)
            id: String
        ): Call<DataResponseV3<WalletInvoiceAPI>>

        //----------------------------------------------------------------

    }

    //----------------------------------------------------------------------------------------------

    init {
        // Built once with the shared OkHttp client and default Moshi converter from
        // APIWrapper.API, so both endpoints inherit that client's setup and JSON mapping.
        walletRequestsInterface = Retrofit.Builder()
            .baseUrl("https://core.prod.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create<WalletRequestsInterface>(WalletRequestsInterface::class.java)
    }

}
