/*
 * Exposes the signed-in user's PayPal and Stripe payment-account endpoints as RxJava Singles. Each
 * public function takes a Retrofit Call from the private interface, hands it to a SingleV2Rx
 * builder with a ResponseCallbackV2Rx handler, moves subscription to the IO scheduler, and maps
 * the response to one value. Callers set request inputs through a Params object built with a
 * lambda. All requests share one lazily created instance that owns the Retrofit service.
 */
package com.galvoto.api.payments

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.payments.models.PaymentAccountV2
import com.galvoto.api.payments.requests.DisconnectPaymentRequest
import com.galvoto.api.payments.requests.SetPaypalEmailRequest
import com.galvoto.api.payments.responses.ConnectPaymentResponse
import com.galvoto.api.payments.responses.PaymentAccountsStatusResponse
import com.galvoto.api.payments.responses.PaypalPaymentAccountResponse
import com.galvoto.api.payments.responses.StripePaymentAccountResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The private constructor means the only instance is the one held by Holder, reached through the
 * companion's functions.
 */
class PaymentAccountsRequests private constructor() {

    companion object {

        private const val ENDPOINT = "me/payment_accounts"
        private const val TAG = "PaymentAccountsRequests"

        /**
         * Holder.INSTANCE is created on first access, so the Retrofit service is built the first
         * time any request function runs, and APIWrapper.API must be usable by then.
         */
        private val instance: PaymentAccountsRequests by lazy { Holder.INSTANCE }

        /**
         * The handler lambda receives the builder's argument and wraps it in a
         * ResponseCallbackV2Rx; map then turns the unwrapped PayPal response into the shared
         * PaymentAccountV2 model.
         */
        fun getPaypalStatus(): Single<PaymentAccountV2> = SingleV2Rx.Builder<PaypalPaymentAccountResponse>()
            .setRequest(instance.paymentAccountsInterface.getPaypalStatus())
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.toPaymentAccount() }

        /**
         * Sends params.setPaypalEmailRequest as the POST body, so callers must set that field;
         * otherwise SetPaypalEmailRequest.NULL is sent.
         */
        fun setPaypalEmail(params: Params): Single<PaymentAccountV2> = SingleV2Rx.Builder<PaypalPaymentAccountResponse>()
            .setRequest(instance.paymentAccountsInterface.setPaypalEmail(params.setPaypalEmailRequest))
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.toPaymentAccount() }

        /**
         * Emits only the redirect URL from the connect response; the request uses
         * params.redirectUrl and params.noRedirect as query values.
         */
        @Suppress("unused")
        fun connectPaypal(params: Params): Single<String> = SingleV2Rx.Builder<ConnectPaymentResponse>()
            .setRequest(instance.paymentAccountsInterface.connectPaypal(params.redirectUrl, params.noRedirect))
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.redirectUrl }

        /**
         * Emits the server's message text instead of an account model, with
         * params.disconnectRequest as the POST body.
         */
        fun disconnectPaypal(params: Params): Single<String> = SingleV2Rx.Builder<DataMessageV2>()
            .setRequest(instance.paymentAccountsInterface.disconnectPaypal(params.disconnectRequest))
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.message }

        @Suppress("unused")
        fun getStripeStatus(): Single<PaymentAccountV2> = SingleV2Rx.Builder<StripePaymentAccountResponse>()
            .setRequest(instance.paymentAccountsInterface.getStripeStatus())
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.toPaymentAccount() }

        @Suppress("unused")
        fun connectStripe(params: Params): Single<String> = SingleV2Rx.Builder<ConnectPaymentResponse>()
            .setRequest(instance.paymentAccountsInterface.connectStripe(params.redirectUrl, params.noRedirect))
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.redirectUrl }

        @Suppress("unused")
        fun disconnectStripe(params: Params): Single<String> = SingleV2Rx.Builder<DataMessageV2>()
            .setRequest(instance.paymentAccountsInterface.disconnectStripe(params.disconnectRequest))
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.message }

        /**
         * Emits true when either the PayPal or the Stripe flag in the response is true, for
         * example paypal false and stripe true gives true.
         */
        @Suppress("unused")
        fun getPaymentAccountsStatus(): Single<Boolean> = SingleV2Rx.Builder<PaymentAccountsStatusResponse>()
            .setRequest(instance.paymentAccountsInterface.getPaymentAccountsStatus())
            .setResponseHandler { ResponseCallbackV2Rx(it) }
            .build()
            .subscribeOn(Schedulers.io())
            .map { it.paypal || it.stripe }
    }

    private object Holder {
        val INSTANCE = PaymentAccountsRequests()
    }

    /**
     * Takes a configuration lambda that is run on the new object, so Params.build { redirectUrl =
     * "x" } yields redirectUrl "x" and leaves noRedirect at 1.
     */
    data class Params(val init: Params.() -> Unit) : SuperParams() {

        /**
         * These defaults are assigned before the init block below runs, because Kotlin runs
         * property initializers and init blocks in declaration order; moving init above them would
         * let the defaults overwrite the caller's values.
         */
        var redirectUrl = ""
        /**
         * Passed as an Int query parameter under Post.NO_REDIRECT by both connect requests.
         */
        var noRedirect = 1
        var setPaypalEmailRequest = SetPaypalEmailRequest.NULL
        var disconnectRequest = DisconnectPaymentRequest.NULL

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }

        init {
            init()
        }
    }

    /**
     * Each call wraps its payload in DataResponseV2, and the builders above are typed on that
     * payload; paths are relative to the Retrofit base URL and start from ENDPOINT.
     */
    private interface PaymentAccountsInterface {

        @GET("$ENDPOINT/paypal")
        fun getPaypalStatus(): Call<DataResponseV2<PaypalPaymentAccountResponse>>

        @POST("$ENDPOINT/paypal/paypal_email")
        fun setPaypalEmail(@Body setPaypalEmailRequest: SetPaypalEmailRequest): Call<DataResponseV2<PaypalPaymentAccountResponse>>

        /**
         * The query keys come from Post so they match the names callers see there.
         */
        @GET("$ENDPOINT/paypal/connect")
        fun connectPaypal(@Query(Post.REDIRECT_URL) redirectUrl: String, @Query(Post.NO_REDIRECT) noRedirect: Int): Call<DataResponseV2<ConnectPaymentResponse>>

        @POST("$ENDPOINT/paypal/disconnect")
        fun disconnectPaypal(@Body disconnectRequest: DisconnectPaymentRequest): Call<DataResponseV2<DataMessageV2>>

        @GET("$ENDPOINT/stripe")
        fun getStripeStatus(): Call<DataResponseV2<StripePaymentAccountResponse>>

        @GET("$ENDPOINT/stripe/connect")
        fun connectStripe(@Query(Post.REDIRECT_URL) redirectUrl: String, @Query(Post.NO_REDIRECT) noRedirect: Int): Call<DataResponseV2<ConnectPaymentResponse>>

        @POST("$ENDPOINT/stripe/disconnect")
        fun disconnectStripe(@Body disconnectRequest: DisconnectPaymentRequest): Call<DataResponseV2<DataMessageV2>>

        /**
         * Uses the bare ENDPOINT path, giving the combined status used by
         * getPaymentAccountsStatus.
         */
        @GET(ENDPOINT)
        fun getPaymentAccountsStatus(): Call<DataResponseV2<PaymentAccountsStatusResponse>>
    }

    @Suppress("unused")
    object Post {
        /**
         * Default value: PAYPAL
         */
        val TYPE = PaymentAccountV2.PaymentAccountType.PAYPAL
        const val REDIRECT_URL = "redirect_url"
        const val NO_REDIRECT = "no_redirect"
    }

    /**
     * Built in the constructor with the shared OkHttp client and Moshi converter from
     * APIWrapper.API, so these requests use the same client and JSON setup.
     */
    private val paymentAccountsInterface: PaymentAccountsInterface =
        Retrofit.Builder()
            .baseUrl("https://main.v2.service.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(PaymentAccountsInterface::class.java)

}
