/*
 * Fetches a subscription portal-session URL with Retrofit and RxJava 3. A lazily built singleton
 * owns the Retrofit interface and reuses APIWrapper's OkHttp client and Moshi converter. The
 * companion's getPortalSession wraps that Call in SingleV3Rx, subscribes on the io scheduler and
 * maps the reply to its access URL.
 */
package com.galvoto.api.subscriptions

import com.galvoto.api.APIWrapper
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.subscriptions.models.PortalSessionAPI

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET

class SubscriptionsRequestsV3 private constructor(){

    companion object {

        private const val ENDPOINT_SUBSCRIPTION = "user/subscription"

        private const val TAG = "SUBSCRIPTION_REQUESTS_V3"

        /**
         * Holder.INSTANCE is created on first access, so the Retrofit service is built only when
         * getPortalSession is first called.
         */
        private val instance: SubscriptionsRequestsV3 by lazy { Holder.INSTANCE }

        fun getPortalSession(): Single<String> {
            // The Call object is made here, and SingleV3Rx with ResponseCallbackV3Rx turns it into
            // a Single whose item is mapped down to accessUrl.
            val single = SingleV3Rx.Builder<PortalSessionAPI>()
                    .setRequest(instance.subscriptionRequestsInterface.getPortalSession())
                    .setResponseHandler { ResponseCallbackV3Rx(it) }
                    .build().subscribeOn(Schedulers.io())
                    .map { it.accessUrl }

            return single
        }
    }

    private val subscriptionRequestsInterface : SubscriptionRequestsInterface =
            Retrofit.Builder()
            .baseUrl("https://core.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(SubscriptionRequestsInterface::class.java)

    private object Holder {
        val INSTANCE = SubscriptionsRequestsV3()
    }

    private interface SubscriptionRequestsInterface{

        @GET("$ENDPOINT_SUBSCRIPTION/portal-session")
        fun getPortalSession(): Call<DataResponseV3<PortalSessionAPI>>

    }

}
