/*
 * Wraps the producer promote endpoints as RxJava Singles: campaign listing, creation and
 * finalization, campaign-type and general config, and the pending-invoice payment URL. Callers
 * build a Params, PostParams or CreateParams through a receiver lambda and pass it to a companion
 * function. That function reads the needed fields, asks the shared Retrofit interface for a Call
 * and hands it to SingleV3Rx with a ResponseCallbackV3Rx handler. The Retrofit interface is built
 * once, inside the lazily made singleton, and every returned Single subscribes on the IO
 * scheduler.
 */
package com.galvoto.api.promote

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.promote.models.ConfigAPI
import com.galvoto.api.promote.requests.CreateCampaignAPI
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

class PromoteRequestsV3 private constructor() {

    companion object {
        private const val ENDPOINT_PRODUCER = "producer/promote"
        private const val TAG = "PROMOTE_REQUESTS_V3"

        /**
         * The Call is made right away from the status string, sort, page and size in params,
         * before anyone subscribes. The Retrofit call is typed on a DataResponseV3 wrapper, while
         * the returned Single carries only the paged payload.
         */
        fun getCampaigns(params: Params) : Single<PagedResponseV3<CampaignAPI>> {
            return SingleV3Rx.Builder<PagedResponseV3<CampaignAPI>>()
                .setRequest(instance.promoteRequestsInterface.getCampaigns(params.statusInterval, params.sort, params.page, params.size))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        /**
         * createCampaign must already be set in createParams, since reading an unset lateinit
         * property throws here, at call time, not on subscription.
         */
        fun createCampaign(createParams: CreateParams) : Single<CampaignAPI> {
            return SingleV3Rx.Builder<CampaignAPI>()
                .setRequest(instance.promoteRequestsInterface.addNewCampaign(createParams.createCampaign))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        /**
         * Posts to the finalize path with campaignId placed in the URL; the same lateinit rule
         * applies to campaignId.
         */
        fun finalizeCampaign(postParams: PostParams) : Single<CampaignAPI> {
            return SingleV3Rx.Builder<CampaignAPI>()
                .setRequest(instance.promoteRequestsInterface.finalize(postParams.campaignId))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        /**
         * Sends campaignType.value as the type query, so a Params left at its default asks for the
         * TRACK config; statusType, sort, page and size are ignored here.
         */
        fun getConfig(params: Params) : Single<ConfigAPI> {
            return SingleV3Rx.Builder<ConfigAPI>()
                .setRequest(instance.promoteRequestsInterface.getConfig(params.campaignType.value))
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        /**
         * Same config endpoint as getConfig, but with no type query at all.
         */
        fun getGeneralConfig() : Single<ConfigAPI> {
            return SingleV3Rx.Builder<ConfigAPI>()
                .setRequest(instance.promoteRequestsInterface.getGeneralConfig())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        fun getPendingInvoiceUrl() : Single<String> {
            return SingleV3Rx.Builder<String>()
                .setRequest(instance.promoteRequestsInterface.getPendingInvoiceUrl())
                .setResponseHandler { ResponseCallbackV3Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it
                }
        }

        /**
         * Created on first use of any companion function, which is also when the Retrofit
         * interface below gets built.
         */
        private val instance: PromoteRequestsV3 by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = PromoteRequestsV3()
    }

    /**
     * As a data class, its equals, hashCode and toString consider only the init lambda, not
     * statusType, sort or campaignType.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        companion object {
            fun build(init: Params.() -> Unit) = Params(init)

            /**
             * Preset statusType pairs for the two campaign tabs; activeTab yields the status
             * string ACTIVE,SCHEDULED.
             */
            val activeTab = Pair(CampaignStatus.ACTIVE, CampaignStatus.SCHEDULED)
            val inactiveTab = Pair(CampaignStatus.BLOCKED, CampaignStatus.FINALIZED)
        }

        /**
         * Null leaves the status query out of the request, because Retrofit drops null query
         * values; the second status in the pair is optional.
         */
        var statusType : Pair<CampaignStatus, CampaignStatus?>? = null

        var sort: String = "sk,desc"

        var campaignType = CampaignType.TRACK

        /**
         * This block comes after the property initializers above, so the defaults for sort and
         * campaignType are set first and the caller's lambda can override them. Placed higher, the
         * initializers would overwrite the caller's values.
         */
        init {
            init()
        }

        // Status names joined with a comma, as sent in the "status" query
        val statusInterval: String?
            get() {
                return if (statusType != null) {
                    // For (BLOCKED, FINALIZED) this builds BLOCKED,FINALIZED. For (ACTIVE, null)
                    // the let gives null, orEmpty turns that into an empty suffix, and the result
                    // is just ACTIVE.
                    val value = statusType!!.first.name + statusType!!.second?.let {
                        ",${it.name}"
                    }.orEmpty()
                    value
                } else {
                    null
                }
            }
    }

    /**
     * Query parameter names matching those used by getCampaigns and getConfig.
     */
    object Post {
        const val SORT = "sort"
        const val STATUS = "status"
        const val CAMPAIGN_TYPE = "type"
    }

    class PostParams(private val init: PostParams.() -> Unit) {
        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }
        init {
            init()
        }

        /**
         * Must be set inside the build lambda; finalizeCampaign reads it, and an unset value
         * throws UninitializedPropertyAccessException.
         */
        lateinit var campaignId: String
    }

    class CreateParams(private val init: CreateParams.() -> Unit) {
        companion object {
            fun build(init: CreateParams.() -> Unit) = CreateParams(init)
        }
        init {
            init()
        }
        lateinit var createCampaign: CreateCampaignAPI
    }

    /**
     * Built once per instance, using the OkHttp client and Moshi converter shared through
     * APIWrapper.
     */
    private val promoteRequestsInterface: PromoteRequestsInterface = Retrofit.Builder()
        .baseUrl("https://core.prod.galvoto.net/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(PromoteRequestsInterface::class.java)

    /**
     * Each method returns a Call typed on DataResponseV3 around the payload that the matching
     * companion function exposes.
     */
    private interface PromoteRequestsInterface {
        @POST("producer/promote/campaigns")
        fun addNewCampaign(@Body createCampaign: CreateCampaignAPI): Call<DataResponseV3<CampaignAPI>>

        @GET("producer/promote/campaigns")
        fun getCampaigns(
            @Query("status") state: String?,
            @Query("sort") sort: String,
            @Query("page") page: Int,
            @Query("size") size: Int
        ): Call<DataResponseV3<PagedResponseV3<CampaignAPI>>>

        // The campaign id is substituted into the path, and no body is sent, only the explicit
        // JSON content type header.
        @Headers("Content-Type: application/json")
        @POST("producer/promote/campaigns/{campaignId}/finalize")
        fun finalize(@Path("campaignId") campaignId: String): Call<DataResponseV3<CampaignAPI>>

        @GET("producer/promote/config")
        fun getConfig(
            @Query("type") campaignType: String?
        ): Call<DataResponseV3<ConfigAPI>>

        @GET("producer/promote/config")
        fun getGeneralConfig(): Call<DataResponseV3<ConfigAPI>>

        @GET("producer/promote/campaigns/pending-invoices-payment-url")
        fun getPendingInvoiceUrl(): Call<DataResponseV3<String>>
    }
}
