/*
 * Exposes financial endpoints as RxJava Singles built over a Retrofit interface. A lazily created
 * singleton holds the Retrofit service, which shares the app-wide OkHttp client and Moshi
 * converter. getPaymentMethods takes its call from that service and wraps it with SingleV3Rx and
 * the V3 response callback. It subscribes on the IO scheduler, so the network work runs off the
 * subscribing thread.
 */
package com.galvoto.api.financial

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.financial.models.PaymentMethodAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET

class FinancialRequestsV3 private constructor() {

    companion object {
        const val ENDPOINT = "financial"
        private const val TAG = "FINANCIAL_REQUESTS"

        /**
         * The first access creates the Holder object, and that object builds the Retrofit service
         * just once. Later calls reuse the same instance.
         */
        private val instance: FinancialRequestsV3 by lazy { Holder.INSTANCE }

        fun getPaymentMethods(): Single<List<PaymentMethodAPI>> {
            return SingleV3Rx.Builder<List<PaymentMethodAPI>>()
                .setRequest(instance.financialInterface.getPaymentMethods())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it }
        }
    }

    private val financialInterface: FinancialInterface =
        Retrofit.Builder()
            .baseUrl("https://core.prod.platform.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(FinancialInterface::class.java)

    private interface FinancialInterface {

        // Resolves against the base URL to financial/payment-sources. The list arrives wrapped in
        // DataResponseV3.
        @GET("$ENDPOINT/payment-sources")
        fun getPaymentMethods(): Call<DataResponseV3<List<PaymentMethodAPI>>>
    }

    private object Holder {
        val INSTANCE = FinancialRequestsV3()
    }
}
