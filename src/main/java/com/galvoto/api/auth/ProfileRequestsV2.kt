/*
 * Sends a GET for a musician profile and returns the result as an RxJava Single through one static
 * entry point. Callers describe the request with a Params builder block (id, permalink and a list
 * of Fields). getMusician turns those into query values, wraps the Retrofit Call in SingleV2Rx
 * with a ResponseCallbackV2Rx handler, and subscribes on the IO scheduler. The Retrofit client is
 * built once, when the holder's singleton is first reached.
 */
package com.galvoto.api.auth

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.auth.responses.MusicianProfileResponse
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Query

@Deprecated("Move to Updated requests once Bulk Deals are available on GraphQL")
class ProfileRequestsV2 private constructor() {

    /**
     * Uses its own base URL but shares the OkHttp client and Moshi converter from APIWrapper.API.
     */
    private val profileRequestsInterface: ProfileRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://main.v2.api.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(ProfileRequestsInterface::class.java)

    companion object {

        const val TAG = "ProfileRequests"

        // The lazy delegate plus the holder object defer building the Retrofit client until the
        // first request.
        private val instance: ProfileRequestsV2 by lazy { Holder.INSTANCE }

        // Retrofit leaves out a @Query whose value is null, so a caller can set only id or only
        // permalink.
        fun getMusician(params: Params): Single<MusicianProfileResponse> {
            return SingleV2Rx.Builder<MusicianProfileResponse>()
                .setRequest(
                    instance.profileRequestsInterface.getProfile(
                        id = params.id,
                        permalink = params.permalink,
                        fields = params.buildFields()
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
        }

    }

    /**
     * The builder lambda is the only constructor property, so data-class equality and copy compare
     * the lambda, not the values it sets.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {

        companion object {
            fun build(init: Params.() -> Unit): Params {
                return Params(init)
            }
        }

        var id: Int? = null
        var permalink: String? = null
        /**
         * For example, fields = listOf(PROFILE, STATS) makes buildFields return "profile,stats".
         */
        var fields: List<Fields> = listOf(Fields.PROFILE)

        // Runs after the defaults above so the builder block can override them
        init {
            init()
        }

        fun buildFields() = fields.joinToString(",") { it.value }
    }

    object Post {
        const val ID = "id"
        const val PERMALINK = "permalink"
        const val FIELDS = "fields"
    }

    enum class Fields(val value: String) {
        PROFILE("profile"),
        STATS("stats"),
        BULK_DEALS("bulk_deals")
    }


    private interface ProfileRequestsInterface {

        /**
         * The fields value is marked as already encoded, so Retrofit sends the comma-joined list
         * without encoding it again.
         */
        @GET("musician")
        fun getProfile(
            @Query("id")
            id: Int?,
            @Query("permalink")
            permalink: String?,
            @Query(Post.FIELDS, encoded = true)
            fields: String
        ): Call<DataResponseV2<MusicianProfileResponse>>
    }

    private object Holder {
        val INSTANCE = ProfileRequestsV2()
    }

}
