/*
 * Fetches licenses and updates a single license over Retrofit, returning RxJava Singles from
 * companion functions. One lazily made instance builds the service once on APIWrapper's OkHttp
 * client and Moshi converter. Each function passes its Retrofit Call to SingleV2Rx with a
 * ResponseCallbackV2Rx handler and subscribes on the io scheduler; Params carries the id and body,
 * and Action supplies the query value that separates the two POST calls.
 */
package com.galvoto.api.licenses

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.global.ApiConfig
import com.galvoto.api.licenses.request.DefaultAmountRequest
import com.galvoto.api.licenses.response.AmountLicenseResponse
import com.galvoto.api.licenses.response.GetLicensesResponseAPI
import com.galvoto.api.licenses.response.ToggleLicenseAvailabilityResponse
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
 * Requests to retrieve and update licenses.
 */
@Deprecated("Use LicensesRequestsApollo after migration")
class LicensesRequests private constructor() {

    /**
     * Built in the constructor, so the Retrofit setup runs once, when Holder.INSTANCE is first
     * created.
     */
    private val licensesRequestsInterface: LicensesRequestsInterface = Retrofit.Builder()
        .baseUrl(ApiConfig.URLS.SERVER_URL)
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(LicensesRequestsInterface::class.java)

    private object Holder {
        val INSTANCE = LicensesRequests()
    }

    private interface LicensesRequestsInterface {

        @GET(ENDPOINT)
        fun getLicenses(): Call<DataResponseV2<GetLicensesResponseAPI>>

        /**
         * Both POST methods hit the same path and differ only by the action query; for example id
         * 5 gives POST me/license?action=toggle_license_availability&id=5 against the base URL.
         */
        @POST(CRUD_ENDPOINT)
        fun toggleLicenseAvailability(
            @Query(Post.ACTION) action: String,
            @Query(Post.ID) id: Int
        ): Call<DataResponseV2<ToggleLicenseAvailabilityResponse>>

        @POST(CRUD_ENDPOINT)
        fun updateLicensesAmount(
            @Query(LicensesRequests.Post.ACTION) action: String,
            @Query(Post.ID) id: Int,
            @Body licenses: DefaultAmountRequest
        ): Call<DataResponseV2<AmountLicenseResponse>>

    }

    companion object {
        private const val TAG = "LicensesRequests"
        private const val ENDPOINT = "me/licenses"
        private const val CRUD_ENDPOINT = "me/license"

        /**
         * Both the lazy delegate and Holder's initialization are deferred, so no Retrofit work
         * happens until one of the request functions first runs.
         */
        private val instance: LicensesRequests by lazy { Holder.INSTANCE }

        /**
         * Unwraps the outer GetLicensesResponseAPI and emits only its response field, so
         * subscribers see the inner LicensesResponseAPI.
         */
        fun getLicenses(): Single<GetLicensesResponseAPI.LicensesResponseAPI> = instance.run {
            SingleV2Rx.Builder<GetLicensesResponseAPI>()
                .setRequest(licensesRequestsInterface.getLicenses())
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.response
                }
        }

        fun toggleLicenseAvailability(params: Params): Single<ToggleLicenseAvailabilityResponse> =
            instance.run {
                SingleV2Rx.Builder<ToggleLicenseAvailabilityResponse>()
                    .setRequest(
                        licensesRequestsInterface.toggleLicenseAvailability(
                            Action.TOGGLE_AVAILABILITY.value,
                            params.id,
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it
                    }
            }

        /**
         * Sends params.licenses as the body, so a caller who sets only id sends the default
         * one-item list built in Params.
         */
        fun updateLicensesAmount(params: Params): Single<AmountLicenseResponse> =
            instance.run {
                SingleV2Rx.Builder<AmountLicenseResponse>()
                    .setRequest(
                        licensesRequestsInterface.updateLicensesAmount(
                            Action.UPDATE_DEFAULT_AMOUNT.value,
                            params.id,
                            params.licenses
                        )
                    )
                    .setResponseHandler { ResponseCallbackV2Rx(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map {
                        it
                    }
            }
    }

    /**
     * Built with a receiver lambda, e.g. Params.build { id = 7 }. Being a data class, its equals
     * and hashCode use only the init lambda.
     */
    data class Params(val init: Params.() -> Unit) : SuperParams() {

        companion object {
            fun build(
                init: Params.() -> Unit
            ) = LicensesRequests.Params(init)
        }

        var id: Int = 0
        var licenses: DefaultAmountRequest =
            DefaultAmountRequest(listOf(AmountLicenseResponse.Licenses()))

        /**
         * Must stay after the property initializers: Kotlin runs them in declaration order, so
         * moving this block up would let the defaults overwrite what the lambda assigned.
         */
        init {
            init()
        }
    }

    object Post {
        const val ACTION = "action"
        const val RETRIEVE = "retrieve"
        const val NEW = "new"
        const val ID = "id"
        const val Licenses = "Licenses"
    }

    /**
     * Each value string is sent as the action query parameter; the two POST functions use
     * TOGGLE_AVAILABILITY and UPDATE_DEFAULT_AMOUNT.
     */
    enum class Action(val value: String) {
        CREATE("create"),
        UPDATE("update"),
        TOGGLE_AVAILABILITY("toggle_license_availability"),
        TOGGLE_FEATURED("toggle_license_featured"),
        APPLY_DEFAULT_AMOUNT("apply_default_amount"),
        UPDATE_DEFAULT_AMOUNT("update_default_amount"),
        SORT("sort")
    }
}
