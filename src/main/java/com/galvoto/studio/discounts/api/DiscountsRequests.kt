/*
 * Exposes the studio's discount endpoints, bulk discounts and coupon codes, as RxJava Singles. A
 * lazily created singleton holds a Retrofit proxy built on the shared API OkHttp client and Moshi
 * converter. Each companion function asks that proxy for a Call, hands it to SingleV2Rx with a
 * ResponseCallbackV2Rx handler, subscribes on the io scheduler and maps the emitted payload to the
 * one field callers need. Callers describe a request with a Params built from a lambda, setting
 * only the field the chosen function reads; every other field keeps its placeholder default.
 */
package com.galvoto.studio.discounts.api

import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.api.API
import com.galvoto.studio.discounts.api.request.DeleteBulkDiscount
import com.galvoto.studio.discounts.api.request.DeleteCouponCode
import com.galvoto.studio.discounts.api.response.CreateBulkDiscountResponse
import com.galvoto.studio.discounts.api.response.DeleteDiscountResponse
import com.galvoto.studio.discounts.api.response.GetCouponCodesResponse
import com.galvoto.studio.discounts.api.response.PostCouponCodeResponse
import com.galvoto.studio.discounts.models.BulkDiscount
import com.galvoto.studio.discounts.models.CouponCode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

/**
 * The private constructor means instances come from Holder, whose INSTANCE is created the first
 * time the companion's instance is read.
 */
class DiscountsRequests private constructor() {
    private object Holder{
        val INSTANCE = DiscountsRequests()
    }

    /**
     * Built once, when the singleton is constructed, so the first call to any companion function
     * pays for building this proxy. Relative paths in the interface resolve against this base URL.
     */
    private val discountsRequestsInterface = Retrofit.Builder()
        .baseUrl("https://api.discounts.example/")
        .client(API.instance.okHttpClient)
        .addConverterFactory(API.instance.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(DiscountsRequestsInterface::class.java)

    /**
     * Paths are joined from the companion constants, e.g. ENDPOINT + "/" + BULK_ENDPOINT gives
     * "me/discounts/bulk".
     */
    private interface DiscountsRequestsInterface{
        @GET(ENDPOINT+"/"+ BULK_ENDPOINT)
        fun getBulkDiscounts() : Call<DataResponseV2<DataListV2<BulkDiscount>>>

        @POST(ENDPOINT+"/"+ BULK_ENDPOINT)
        fun createBulkDiscount(@Body bulkDiscount:BulkDiscount): Call<DataResponseV2<CreateBulkDiscountResponse>>

        // Retrofit's plain DELETE annotation does not accept a body, so @HTTP with hasBody = true
        // is used to send the id as JSON.
        @HTTP(method = "DELETE", hasBody = true, path = ENDPOINT+"/"+ BULK_ENDPOINT)
        fun deleteBulkDiscount(@Body id: DeleteBulkDiscount) : Call<DataResponseV2<DeleteDiscountResponse>>

        @GET(ENDPOINT+"/"+ COUPON_ENDPOINT)
        fun getCouponCodes() : Call<DataResponseV2<GetCouponCodesResponse>>

        @POST(ENDPOINT+"/"+ COUPON_ENDPOINT)
        fun createCouponCode(@Body couponCode:CouponCode): Call<DataResponseV2<PostCouponCodeResponse>>

        // Resolves to "me/discounts/reactivate-coupon".
        @POST(ENDPOINT+"/reactivate-"+ COUPON_ENDPOINT)
        fun reactivateCouponCode(@Body coupon:CouponCode): Call<DataResponseV2<PostCouponCodeResponse>>

        @HTTP(method = "DELETE", hasBody = true, path = ENDPOINT+"/"+ COUPON_ENDPOINT)
        fun deleteCouponCode(@Body id:DeleteCouponCode) : Call<DataResponseV2<DeleteDiscountResponse>>

        // Resolves to "me/discounts/coupon-update" through the string template.
        @POST(ENDPOINT+"/$COUPON_ENDPOINT-update")
        fun updateCouponCode(@Body coupon:CouponCode) : Call<DataResponseV2<PostCouponCodeResponse>>
    }

    companion object{
        private const val ENDPOINT = "me/discounts"
        private const val BULK_ENDPOINT = "bulk"
        private const val COUPON_ENDPOINT = "coupon"

        private const val TAG = "DiscountsRequests"

        /**
         * Lazy delegation defers touching Holder, and with it building the Retrofit proxy, until
         * the first request function runs.
         */
        private val instance: DiscountsRequests by lazy {
            Holder.INSTANCE
        }

        /**
         * The Call is created as soon as this function runs and the Single is built around it;
         * subscribeOn moves the subscription onto an io thread.
         */
        fun getBulkDiscounts() : Single<List<BulkDiscount>> {
            return SingleV2Rx.Builder<DataListV2<BulkDiscount>>()
                .setRequest(instance.discountsRequestsInterface.getBulkDiscounts())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    // Unwraps the DataListV2 so callers get a plain list.
                    it.list
                }
        }

        /**
         * Sends params.createBulkDiscount; if the caller never set it, the placeholder
         * BulkDiscount built in Params goes out.
         */
        fun createBulkDiscount(params:Params) : Single<BulkDiscount>{
            return SingleV2Rx.Builder<CreateBulkDiscountResponse>()
                .setRequest(instance.discountsRequestsInterface.createBulkDiscount(params.createBulkDiscount))
                .setResponseHandler{ ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.bulkDiscount
                }
        }

        /**
         * Sends params.bulkDiscountId, which is DeleteBulkDiscount(-1) unless the caller set it,
         * and emits the response's message text.
         */
        fun deleteBulkDiscount(params: Params) : Single<String>{
            return SingleV2Rx.Builder<DeleteDiscountResponse>()
                .setRequest(instance.discountsRequestsInterface.deleteBulkDiscount(params.bulkDiscountId))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.message
                }
        }

        /**
         * Emits the nested response object rather than a list, so callers read the coupon data
         * from it.
         */
        fun getCouponCodes() : Single<GetCouponCodesResponse.CouponCodesResponse>{
            return SingleV2Rx.Builder<GetCouponCodesResponse>()
                .setRequest(instance.discountsRequestsInterface.getCouponCodes())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.response
                }
        }

        /**
         * Reads params.couponCode, which stays CouponCode.NULL when the caller leaves it unset.
         */
        fun createCouponCode(params: Params) : Single<CouponCode>{
            return SingleV2Rx.Builder<PostCouponCodeResponse>()
                .setRequest(instance.discountsRequestsInterface.createCouponCode(params.couponCode))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.couponCode
                }
        }

        /**
         * Sends params.couponCodeId, DeleteCouponCode(-1) by default, and emits the message text.
         */
        fun deleteCouponCode(params: Params) : Single<String>{
            return SingleV2Rx.Builder<DeleteDiscountResponse>()
                .setRequest(instance.discountsRequestsInterface.deleteCouponCode(params.couponCodeId))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map{
                    it.message
                }
        }

        /**
         * Same body and result type as createCouponCode, but posted to the reactivate path.
         */
        fun reactivateCouponCode(params: Params) : Single<CouponCode>{
            return SingleV2Rx.Builder<PostCouponCodeResponse>()
                .setRequest(instance.discountsRequestsInterface.reactivateCouponCode(params.couponCode))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.couponCode
                }
        }

        /**
         * Posts the whole CouponCode to the update path and emits the coupon from the response.
         */
        fun updateCouponCode(params: Params) : Single<CouponCode>{
            return SingleV2Rx.Builder<PostCouponCodeResponse>()
                .setRequest(instance.discountsRequestsInterface.updateCouponCode(params.couponCode))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map{
                    it.couponCode
                }
        }
    }

    /**
     * Property initializers run in declaration order, so the defaults below are assigned before
     * the init block invokes the caller's lambda; the lambda's assignments therefore win. Moving
     * the init block above the properties would let the defaults overwrite them.
     */
    data class Params(val init: Params.() -> Unit) : SuperParams(){
        var createBulkDiscount = BulkDiscount(mutableListOf(0), 0, 0, null, null, null)
        var couponCode = CouponCode.NULL
        var bulkDiscountId = DeleteBulkDiscount(-1)
        var couponCodeId = DeleteCouponCode(-1)

        init { init() }

        companion object{
            /**
             * Shorthand for the constructor, e.g. Params.build { couponCodeId =
             * DeleteCouponCode(5) } yields a Params whose couponCodeId holds 5 while the other
             * fields keep their defaults.
             */
            fun build(init:Params.() -> Unit) : Params{ return Params(init) }
        }
    }
}
