/*
 * Sends a collaborator search to a remote musicians endpoint and returns the matches as an RxJava
 * Single. A lazily created single instance builds a Retrofit client from shared API settings. The
 * companion's findCollaborators fills the request from a Params object and always sends the
 * collaboration search mode. It wraps the call through SingleV2Rx with a ResponseCallbackV2Rx
 * handler, runs it on the io scheduler and unwraps the list.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.api.API
import com.galvoto.studio.tracks.models.MusicianCollaborator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

class CollaboratorRequests private constructor() {

    private object Holder {
        val instance = CollaboratorRequests()
    }

    object Post {
        const val FOR = "for"
        const val SEARCH_KEYWORD = "search_keyword"
    }

    private val collaboratorRequestsInterface: CollaboratorRequestsInterface

    /**
     * The client reuses the OkHttp client, Moshi converter and call adapter held by API.instance,
     * so it follows their configuration.
     */
    init {
        val mainRetrofit = Retrofit.Builder()
            .baseUrl("https://main.v2.service.example/")
            .client(API.instance.okHttpClient)
            .addConverterFactory(API.instance.defaultMoshiConverterFactory)
            .addCallAdapterFactory(API.instance.rxJavaToCallAdapter)
            .build()

        collaboratorRequestsInterface = mainRetrofit.create(CollaboratorRequestsInterface::class.java)
    }

    private interface CollaboratorRequestsInterface {
        /**
         * Form encoding lets the keyword travel in the POST body while mode and paging stay in the
         * query string; a null keyword field is left out of the body.
         */
        @FormUrlEncoded
        @POST("musicians/search")
        fun findCollaborators(
            @Query("for") forValue: String,
            @Field("search_keyword") searchKeyword: String?,
            @Query("list_pointer") listPointer: Int,
            @Query("list_limit") listLimit: Int
        ): Call<DataResponseV2<DataListV2<MusicianCollaborator>>>
    }

    // Fields are filled in by the init block passed to the constructor
    data class Params(
        private val init: Params.() -> Unit
    ) : SuperParams() {
        var keyword: String? = null

        /**
         * This runs after keyword's initializer, so values set in the lambda are not reset to
         * null.
         */
        init {
            init.invoke(this)
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }

    enum class SearchFor(val value: String) {
        PUBLIC_SEARCH("public_search"),
        COLLABORATORS("collaboration")
    }

    companion object {
        private val instance: CollaboratorRequests by lazy { Holder.instance }

        fun findCollaborators(
            params: Params
        ): Single<List<MusicianCollaborator>> {
            return SingleV2Rx.Builder<DataListV2<MusicianCollaborator>>()
                .setRequest(
                    instance.collaboratorRequestsInterface.findCollaborators(
                        SearchFor.COLLABORATORS.value,
                        params.keyword,
                        params.page,
                        params.size
                    )
                )
                .setResponseHandler {
                    ResponseCallbackV2Rx(it)
                }
                .build()
                .subscribeOn(Schedulers.io())
                .map {
                    it.list
                }
        }
    }
}
