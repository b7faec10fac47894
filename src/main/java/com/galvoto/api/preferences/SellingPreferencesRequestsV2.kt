/*
 * Wraps four selling-preferences REST calls as RxJava Singles. A singleton instance, created on
 * first use, builds one Retrofit service from the shared OkHttp client and Moshi converter. Each
 * companion function takes a Call from that service, hands it to SingleV2Rx.Builder with a
 * ResponseCallbackV2Rx handler, and subscribes on the io scheduler. The three write calls map the
 * returned DataMessageV2 to its message string. Callers supply request bodies through Params,
 * whose builder lambda runs after the field defaults are set.
 */
package com.galvoto.api.preferences

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.preferences.models.DefaultMetadataAPI
import com.galvoto.api.preferences.responses.GetSellingPreferencesResponseAPI
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@Deprecated("Remove once Contracts are fully functional, as this is deprecated in GraphQL and will not be used")
class SellingPreferencesRequestsV2 private constructor() {

    private object Holder {
        val INSTANCE = SellingPreferencesRequestsV2()
    }

    companion object {
        private const val ENDPOINT = "me/selling_preferences"
        private const val TAG = "SELLING_PREFERENCES_REQ"

        /**
         * Holder.INSTANCE is only created when instance is first read, so the Retrofit service is
         * not built until the first request.
         */
        private val instance: SellingPreferencesRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * subscribeOn moves the work the built Single does on subscription onto the io scheduler
         * rather than the subscriber's thread.
         */
        fun getSellingPreferences(): Single<GetSellingPreferencesResponseAPI?> {
            return SingleV2Rx.Builder<GetSellingPreferencesResponseAPI?>()
                .setRequest(instance.sellingPreferencesRequestsInterface.getSellingPreferences())
                .setResponseHandler { callback -> ResponseCallbackV2Rx(callback) }
                .build()
                .subscribeOn(Schedulers.io())
        }

        /**
         * Delegates to getSellingPreferences, so both names issue the same GET request.
         */
        fun fetchSellingPreferences(): Single<GetSellingPreferencesResponseAPI?> {
            return getSellingPreferences()
        }

        /**
         * Posts params.setDefaultMetadata, which keeps its zero and empty-string defaults unless
         * the Params lambda replaced it.
         */
        fun setDefaultMetadata(params: Params): Single<String> {
            return SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(instance.sellingPreferencesRequestsInterface.setDefaultMetadata(params.setDefaultMetadata))
                .setResponseHandler { callback -> ResponseCallbackV2Rx(callback) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.message }
        }

        fun setSongSellingPreferences(params: Params): Single<String> {
            // When no sellingPreferences were set, no request is sent and the Single emits an
            // empty string straight away.
            val sellingPreferences = params.sellingPreferences ?: return Single.just("")
            return SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(instance.sellingPreferencesRequestsInterface.setSongSellingPreferences(sellingPreferences))
                .setResponseHandler { callback -> ResponseCallbackV2Rx(callback) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.message }
        }

        /**
         * Same flow as the song variant, but posts to the beats endpoint.
         */
        fun setBeatSellingPreferences(params: Params): Single<String> {
            val sellingPreferences = params.sellingPreferences ?: return Single.just("")
            return SingleV2Rx.Builder<DataMessageV2>()
                .setRequest(instance.sellingPreferencesRequestsInterface.setBeatSellingPreferences(sellingPreferences))
                .setResponseHandler { callback -> ResponseCallbackV2Rx(callback) }
                .build()
                .subscribeOn(Schedulers.io())
                .map { it.message }
        }
    }

    /**
     * Because the instance is a singleton, this one service backs every companion call.
     */
    private val sellingPreferencesRequestsInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.galvoto.com/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(SellingPreferencesInterface::class.java)

    /**
     * Paths resolve against the base URL above. Each DataResponseV2 wraps the type that the
     * matching companion Builder is parameterised with.
     */
    private interface SellingPreferencesInterface {
        @GET("me/selling_preferences") fun getSellingPreferences(): Call<DataResponseV2<GetSellingPreferencesResponseAPI?>>
        @POST("me/selling_preferences/default_metadata") fun setDefaultMetadata(@Body defaultMetadata: DefaultMetadataAPI): Call<DataResponseV2<DataMessageV2>>
        @POST("me/selling_preferences/songs_selling_preferences") fun setSongSellingPreferences(@Body sellingPreferences: DefaultSellingPreferencesAPI): Call<DataResponseV2<DataMessageV2>>
        @POST("me/selling_preferences/beats_selling_preferences") fun setBeatSellingPreferences(@Body sellingPreferences: DefaultSellingPreferencesAPI): Call<DataResponseV2<DataMessageV2>>
    }

    /**
     * As a data class, Params compares only the init lambda in equals and hashCode, so two Params
     * with the same lambda instance are equal whatever their fields hold.
     */
    data class Params(val init: Params.() -> Unit) : SuperParams() {
        var sellingPreferences : DefaultSellingPreferencesAPI? = null
        /**
         * Placeholder body of zeros and empty strings, used unless the builder lambda assigns a
         * real value.
         */
        var setDefaultMetadata = DefaultMetadataAPI(0,0,0,0,0,"",
            DefaultMetadataAPI.PublishingInformationAPI("","",), 0,"")

        // Runs after the defaults above so the builder lambda can override them
        init {
            init()
        }

        companion object {
            /**
             * Example: Params.build { sellingPreferences = prefs } sets the defaults, then runs
             * the lambda to assign prefs.
             */
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }
}
