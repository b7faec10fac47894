/*
 * Builds one Retrofit service for the offer routes and exposes each route as a companion function.
 * Each function turns the Retrofit Call into an RxJava Single through SingleV2Rx with a
 * ResponseCallbackV2Rx handler, subscribed on the IO scheduler. Callers fill a Params through
 * Params.build and call one function, which reads only the fields its route needs. The
 * single-offer routes share the offer helper, which unwraps the answer to its OfferAPI, while
 * getOffers unwraps it to a list. The service is created on the first call and reused by every
 * later one.
 */
package com.galvoto.api.negotiations

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.global.GlobalPost
import com.galvoto.api.negotiations.models.NegotiationFilterStatus
import com.galvoto.api.negotiations.models.NegotiationOfferType
import com.galvoto.api.negotiations.models.OfferAPI
import com.galvoto.api.negotiations.requests.AcceptRequest
import com.galvoto.api.negotiations.requests.CancelRequest
import com.galvoto.api.negotiations.requests.CounterRequest
import com.galvoto.api.negotiations.requests.CreateRequest
import com.galvoto.api.negotiations.responses.OfferResponse
import com.galvoto.api.negotiations.responses.OffersResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Offers on tracks (me/negotiations): the lists by status and side, one offer with its history,
 * and the actions on it. Every action answers the offer as it stands afterwards.
 */
class NegotiationsRequests private constructor() {

    companion object {
        private const val ENDPOINT = "me/negotiations"

        /**
         * Holder is initialized once, on first access, so the Retrofit service below is built a
         * single time and shared by all callers.
         */
        private val instance: NegotiationsRequests by lazy { Holder.INSTANCE }

        /**
         * status and type go as their string values, and page and size from SuperParams go as the
         * list pointer and limit. Retrofit skips null query values, so a null status or offerType
         * sends no such parameter; the defaults ALL and BUYER send "all" and "buyer". The Single
         * emits the offers list of the answer.
         */
        fun getOffers(params: Params): Single<List<OfferAPI>> =
            SingleV2Rx.Builder<OffersResponse>()
                .setRequest(
                    instance.negotiationsInterface.getOffers(
                        status = params.status?.value,
                        type = params.offerType?.value,
                        pointer = params.page,
                        limit = params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.offers }

        /**
         * The id goes into the path as is, so left at -1 it asks for me/negotiations/-1.
         */
        fun getOffer(params: Params): Single<OfferAPI> =
            offer(instance.negotiationsInterface.getOffer(params.id))

        /**
         * If createRequest was not set, !! throws NullPointerException in the caller's thread
         * before any Single exists. accept, counter and cancel below do the same with their own
         * request field.
         */
        fun create(params: Params): Single<OfferAPI> =
            offer(instance.negotiationsInterface.create(params.createRequest!!))

        fun accept(params: Params): Single<OfferAPI> =
            offer(instance.negotiationsInterface.accept(params.acceptRequest!!))

        fun counter(params: Params): Single<OfferAPI> =
            offer(instance.negotiationsInterface.counter(params.counterRequest!!))

        fun cancel(params: Params): Single<OfferAPI> =
            offer(instance.negotiationsInterface.cancel(params.cancelRequest!!))

        /**
         * All five single-offer routes answer DataResponseV2<OfferResponse>, and this Single emits
         * only its offer. Nothing is sent until subscription, and then it is sent on the IO
         * scheduler.
         */
        private fun offer(call: Call<DataResponseV2<OfferResponse>>): Single<OfferAPI> =
            SingleV2Rx.Builder<OfferResponse>()
                .setRequest(call)
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.offer }
    }

    /**
     * id is the offer of the details screen; status and offerType filter the lists; the request
     * of the action being sent is set for create, accept, counter and cancel.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        /**
         * Only getOffer reads it; -1 stands for no offer chosen.
         */
        var id: Int = -1
        var status: NegotiationFilterStatus? = NegotiationFilterStatus.ALL
        var offerType: NegotiationOfferType? = NegotiationOfferType.BUYER
        /**
         * Only the field of the action being called needs to be non-null; the others are ignored.
         */
        var createRequest: CreateRequest? = null
        var acceptRequest: AcceptRequest? = null
        var counterRequest: CounterRequest? = null
        var cancelRequest: CancelRequest? = null

        /**
         * Runs the build lambda after the property initializers above, so values it sets override
         * the defaults. Only init is a constructor property, so equals and hashCode compare the
         * lambda and not the field values.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    /**
     * Names of the filter query parameters sent by getOffers.
     */
    object Post {
        const val STATUS = "status"
        const val TYPE = "type"
    }

    private interface NegotiationsInterface {
        @GET(ENDPOINT)
        fun getOffers(
            @Query(Post.STATUS) status: String?,
            @Query(Post.TYPE) type: String?,
            @Query(GlobalPost.LIST_POINTER) pointer: Int,
            @Query(GlobalPost.LIST_LIMIT) limit: Int
        ): Call<DataResponseV2<OffersResponse>>

        @GET("$ENDPOINT/{id}")
        fun getOffer(@Path("id") id: Int): Call<DataResponseV2<OfferResponse>>

        /**
         * create posts its JSON body to me/negotiations itself. accept, counter and cancel each
         * post to their own sub-route.
         */
        @POST(ENDPOINT)
        @Headers("Content-Type: application/json")
        fun create(@Body request: CreateRequest): Call<DataResponseV2<OfferResponse>>

        @POST("$ENDPOINT/accept")
        @Headers("Content-Type: application/json")
        fun accept(@Body request: AcceptRequest): Call<DataResponseV2<OfferResponse>>

        @POST("$ENDPOINT/counter")
        @Headers("Content-Type: application/json")
        fun counter(@Body request: CounterRequest): Call<DataResponseV2<OfferResponse>>

        @POST("$ENDPOINT/cancel")
        @Headers("Content-Type: application/json")
        fun cancel(@Body request: CancelRequest): Call<DataResponseV2<OfferResponse>>
    }

    private object Holder {
        val INSTANCE = NegotiationsRequests()
    }

    /**
     * Built with the OkHttp client and Moshi converter shared from APIWrapper. The interface
     * returns plain Call objects, which SingleV2Rx wraps.
     */
    private val negotiationsInterface: NegotiationsInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(NegotiationsInterface::class.java)
}
