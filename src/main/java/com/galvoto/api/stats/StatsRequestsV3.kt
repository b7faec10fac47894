/*
 * Sends statistics queries (histogram, combined count and several top lists) as JSON POSTs through
 * a Retrofit interface and returns each as an RxJava Single subscribed on the IO scheduler.
 * Callers fill a Params through build, and each public method passes its request fields to the
 * matching StatsInterface call, first setting on a duplicate the type and filters that endpoint
 * needs. One StatsRequestsV3 instance is created lazily through Holder and reused by every call.
 * Responses pass through SingleV3Rx.Builder and ResponseCallbackV3Rx, and histogram keys are
 * converted to dates afterwards.
 */
package com.galvoto.api.stats

import android.util.Log

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.stats.models.CountryDataAPI
import com.galvoto.api.stats.models.Filter
import com.galvoto.api.stats.models.MusicianDataAPI
import com.galvoto.api.stats.models.RequestFields
import com.galvoto.api.stats.models.SourceDataAPI
import com.galvoto.api.stats.models.StatDataAPI
import com.galvoto.api.stats.models.StatsCountAPI
import com.galvoto.api.stats.models.StatsDataAPI
import com.galvoto.global.extensions.toDate

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class StatsRequestsV3 private constructor() {

    enum class Actions(val value: String) {
        TOP("top"),
        HISTOGRAM("histogram"),
        COUNT("count"),
    }

    /**
     * The init lambda runs with the new Params as receiver, so whatever it assigns is in place
     * once construction returns.
     */
    data class Params(
            val init: Params.() -> Unit
    ): SuperParams() {
        var userId: Int? = null
        /**
         * Being lateinit, reading it before the build lambda assigns it throws
         * UninitializedPropertyAccessException; getHistogram and every top method read it, while
         * getStatsCount reads only requestFieldsList.
         */
        lateinit var requestFields: RequestFields
        /**
         * Defaults to an empty list, so getStatsCount on a Params that never set it posts an empty
         * JSON array.
         */
        var requestFieldsList: List<RequestFields> = listOf()

        companion object {
            fun build(init: Params.() -> Unit) =
                    Params(init)
        }

        /**
         * Kotlin runs property initializers and init blocks in declaration order, so this block
         * comes after the defaults above and the lambda's assignments are not overwritten by them.
         */
        init {
            init(this)
        }
    }

    companion object {

        /**
         * Both lazy and the Holder object defer construction, and with it the Retrofit setup,
         * until the first request method is called.
         */
        private val instance: StatsRequestsV3
                by lazy {
                    Holder.INSTANCE
                }

        private const val TAG = "STATS_REQ"
        private const val ENDPOINT = "activity/stats"

        /**
         * Each string key of the response map is turned into a Date by toDate; if two keys produce
         * the same Date, or both produce null, toMap keeps only the pair that comes later.
         */
        fun getHistogram(params: Params): Single<Map<Date?, Int>> {

            // Only requestFields is carried into the new Params, so userId and requestFieldsList
            // of the caller's Params are not sent.
            val paramsCopy = Params.build {
                requestFields = params.requestFields.duplicate()
            }

            // These log the caller's request fields, which are read before the duplicate is sent.
            Log.d(TAG, "From Date: ${params.requestFields.fromDateString}")
            Log.d(TAG, "To Date: ${params.requestFields.toDateString}")

            return SingleV3Rx.Builder<Map<String, Int>>()
                    .setRequest(
                            instance.statsInterface.getHistogram(paramsCopy.requestFields)
                    )
                    .setResponseHandler { ResponseCallbackV3Rx<Map<String, Int>>(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map { item ->
                        item.map {
                            val date: Date? = it.key.toDate()
                            val value = it.value
                            return@map date to value
                        }.toMap()
                    }
        }

        /**
         * Unlike the other methods, this sends params.requestFieldsList as it stands, with no
         * duplicate and no type set.
         */
        fun getStatsCount(params: Params): Single<StatsCountAPI> {

            return SingleV3Rx.Builder<StatsCountAPI>()
                    .setRequest(
                            instance.statsInterface.getStatsCount(params.requestFieldsList)
                    )
                    .setResponseHandler { ResponseCallbackV3Rx<StatsCountAPI>(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
        }

        /**
         * The type ACTOR is set on the duplicate rather than on params.requestFields, so the
         * caller's Params can be reused for another top query.
         */
        fun getTopActors(params: Params): Single<List<StatsDataAPI<MusicianDataAPI>>> {

            val paramsCopy = Params.build {
                requestFields = params.requestFields.duplicate()
                requestFields.type = Filter.Type.ACTOR
            }

            return SingleV3Rx.Builder<List<StatsDataAPI<MusicianDataAPI>>>()
                    .setRequest(instance.statsInterface.getTopActors(paramsCopy.requestFields))
                    .setResponseHandler {
                        ResponseCallbackV3Rx<List<StatsDataAPI<MusicianDataAPI>>>(it)
                    }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map { item -> item }
        }

        /**
         * Same flow as getTopActors, with type COUNTRY.
         */
        fun getTopCountries(params: Params): Single<List<StatsDataAPI<CountryDataAPI>>> {

            val paramsCopy = Params.build {
                requestFields = params.requestFields.duplicate()
                requestFields.type = Filter.Type.COUNTRY
            }

            return SingleV3Rx.Builder<List<StatsDataAPI<CountryDataAPI>>>()
                    .setRequest(instance.statsInterface.getTopCountries(paramsCopy.requestFields))
                    .setResponseHandler {
                        ResponseCallbackV3Rx<List<StatsDataAPI<CountryDataAPI>>>(it)
                    }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map { item -> item }
        }

        /**
         * Same flow as getTopActors, with type SOURCE.
         */
        fun getTopSources(params: Params): Single<List<StatsDataAPI<SourceDataAPI>>> {

            val paramsCopy = Params.build {
                requestFields = params.requestFields.duplicate()
                requestFields.type = Filter.Type.SOURCE
            }

            return SingleV3Rx.Builder<List<StatsDataAPI<SourceDataAPI>>>()
                    .setRequest(instance.statsInterface.getTopSources(paramsCopy.requestFields))
                    .setResponseHandler {
                        ResponseCallbackV3Rx<List<StatsDataAPI<SourceDataAPI>>>(it)
                    }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map { item -> item }
        }

        /**
         * Besides type OBJECT, a filter of type OBJECT_TYPE whose value is the TRACK object type
         * as a string is appended to the duplicate's filters, so any filters already present are
         * kept and sent with it.
         */
        fun getTopTracks(params: Params): Single<List<StatsDataAPI<StatDataAPI>>> {

            val paramsCopy = Params.build {
                requestFields = params.requestFields.duplicate()
                requestFields.type = Filter.Type.OBJECT

                requestFields.filters.add(
                        Filter(
                                Filter.ObjectType.TRACK.value.toString(),
                                Filter.Type.OBJECT_TYPE
                        )
                )
            }

            return SingleV3Rx.Builder<List<StatsDataAPI<StatDataAPI>>>()
                    .setRequest(
                            instance.statsInterface.getTopTracks(paramsCopy.requestFields)
                    )
                    .setResponseHandler { ResponseCallbackV3Rx<List<StatsDataAPI<StatDataAPI>>>(it) }
                    .build()
                    .subscribeOn(Schedulers.io())
                    .map { item ->
                        item
                    }
        }
    }


    /**
     * A Kotlin object is initialized on first access, so INSTANCE is built when the lazy instance
     * above is first read.
     */
    private object Holder {
        val INSTANCE = StatsRequestsV3()
    }

    /**
     * Built once in the constructor, this reuses the OkHttp client and Moshi converter from
     * APIWrapper.API, and the RxJava3 adapter is registered with the builder.
     */
    private val statsInterface: StatsInterface = Retrofit.Builder()
            .baseUrl("https://api.stats-host.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(StatsInterface::class.java)

    /**
     * All four top methods post to the same top path; only the type, and for tracks the extra
     * filter, in the body tell them apart, and each declares its own response element type.
     */
    private interface StatsInterface {
        @POST("$ENDPOINT/histogram")
        @Headers("Content-Type: application/json")
        fun getHistogram(@Body requestFields: RequestFields):
                Call<DataResponseV3<Map<String, Int>>>

        // This is the only endpoint whose body is a list of RequestFields rather than one object.
        @POST("$ENDPOINT/count/all")
        @Headers("Content-Type: application/json")
        fun getStatsCount(@Body requestFields: List<RequestFields>):
                Call<DataResponseV3<StatsCountAPI>>

        @POST("$ENDPOINT/top")
        @Headers("Content-Type: application/json")
        fun getTopActors(@Body requestFields: RequestFields):
                Call<DataResponseV3<List<StatsDataAPI<MusicianDataAPI>>>>

        @POST("$ENDPOINT/top")
        @Headers("Content-Type: application/json")
        fun getTopCountries(@Body requestFields: RequestFields):
                Call<DataResponseV3<List<StatsDataAPI<CountryDataAPI>>>>

        @POST("$ENDPOINT/top")
        @Headers("Content-Type: application/json")
        fun getTopSources(@Body requestFields: RequestFields):
                Call<DataResponseV3<List<StatsDataAPI<SourceDataAPI>>>>

        @POST("$ENDPOINT/top")
        @Headers("Content-Type: application/json")
        fun getTopTracks(@Body requestFields: RequestFields):
                Call<DataResponseV3<List<StatsDataAPI<StatDataAPI>>>>
    }
}
