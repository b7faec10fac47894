/*
 * Exposes album endpoints as static functions that each return an RxJava Single, built on a
 * private Retrofit interface. Each function builds a Call from that interface and passes it to a
 * SingleV2Rx builder typed with the payload rather than the DataResponseV2 envelope. It adds a
 * response handler, subscribes on the IO scheduler and maps the result to what the caller needs.
 * One lazily created instance owns the Retrofit interface, built once with APIWrapper's shared
 * OkHttp client and Moshi converter. Callers describe a request with SingleParams or CreateParams,
 * each configured by a lambda that runs during construction.
 */
package com.galvoto.api.albums

import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.albums.models.ToogleFeatureAlbumResponse
import com.galvoto.api.albums.responses.AlbumFormRequest
import com.galvoto.api.albums.responses.AlbumResponse
import com.galvoto.api.albums.responses.AlbumResponseError
import com.galvoto.api.albums.responses.AlbumUpdateResponse
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.common.callbacks.ResponseCallbackFormRx
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Deprecated("Use AlbumsRequestsApollo instead")
class AlbumsRequestsV2 private constructor() {

    /**
     * Each value is the wire string that SingleParams.buildFields joins into the fields or
     * album_fields query parameter.
     */
    enum class AlbumFields(val value: String) {
        DETAILS("details"),
        STATS("stats"),
        LICENSES("licenses"),
        ID("id"),
        METADATA_FORM("metadata_form"),
        TRACKS("tracks")
    }

    enum class ListType(val value: String) {
        MUSICIAN_ALBUMS("musician_albums")
    }

    /**
     * Query names come from the Post constants. The field-list parameters use encoded = true, so
     * Retrofit does not percent-encode them and the commas from buildFields reach the server as
     * written.
     */
    private interface AlbumRequestsInterface {

        @POST("album/create")
        fun createAlbum(): Call<DataResponseV2<AlbumResponse>>

        /**
         * list_pointer and list_limit page through the albums of the given musician.
         */
        @GET("albums")
        fun getAlbums(
            @Query(Post.LIST_TYPE) listType: String,
            @Query(Post.ALBUM_FIELDS, encoded = true) albumFields: String,
            @Query(Post.TRACK_FIELDS, encoded = true) trackFields: String,
            @Query(Post.MUSICIAN_ID) musicianID: Int,
            @Query("list_pointer") topTracksIndex: Int,
            @Query("list_limit") topTracksSize: Int
        ): Call<DataResponseV2<DataListV2<AlbumAPI>>>

        /**
         * hidePrivateAlbums and keyword are nullable, and Retrofit leaves out a query parameter
         * whose value is null, so the SingleParams defaults send neither.
         */
        @GET("me/albums/")
        fun getAlbums(
            @Query(Post.RETRIEVE) retrieve: String,
            @Query(Post.ALBUM_FIELDS, encoded = true) albumFields: String,
            @Query(Post.ALBUM_TYPE) albumType: String,
            @Query(Post.TRACK_FIELDS, encoded = true) trackFields: String,
            @Query(Post.HIDE_PRIVATE_ALBUMS) hidePrivateAlbums: Boolean?,
            @Query(Post.SEARCH_KEYWORD) keyword: String?,
            @Query("list_pointer") topTracksIndex: Int,
            @Query("list_limit") topTracksSize: Int
        ): Call<DataResponseV2<DataListV2<AlbumAPI>>>

        @GET("album")
        fun getAlbum(
            @Query(Post.ID) id: Int,
            @Query(Post.FIELDS, encoded = true) fields: String,
            @Query(Post.TRACK_FIELDS, encoded = true) trackFields: String,
            @Query("list_pointer") topTracksIndex: Int,
            @Query("list_limit") topTracksSize: Int
        ): Call<DataResponseV2<AlbumAPI>>

        @GET("me/album/")
        fun getMetadataAlbum(
            @Query(Post.ID) id: Int,
            @Query(Post.FIELDS, encoded = true) fields: String
        ): Call<DataResponseV2<AlbumResponse>>

        @POST("album/delete/")
        fun removeAlbum(@Query(Post.ID) id: Int): Call<DataResponseV2<AlbumResponseError>>

        @POST("album/update/")
        fun updateAlbum(@Query(Post.ID) id: Int, @Body albumForm: AlbumFormRequest): Call<DataResponseV2<AlbumUpdateResponse>>

        @POST("album/update/featured")
        fun featureAlbum(@Query(Post.ID) id: Int): Call<DataResponseV2<ToogleFeatureAlbumResponse>>
    }

    /**
     * Holder.INSTANCE is created on first access to Holder, which happens only through the lazy
     * instance below.
     */
    private object Holder {
        val INSTANCE = AlbumsRequestsV2()
    }

    object Post {
        const val ID = "id"
        const val ACTION = "action"
        const val SORT = "sort"
        const val FIELDS = "fields"
        const val TRACK_FIELDS = "track_fields"
        const val MUSICIAN_ID = "musician_id"
        const val LIST_TYPE = "list_type"
        const val ALBUM_FIELDS = "album_fields"
        const val ALBUM_TYPE = "album_type"
        const val RETRIEVE = "retrieve"
        const val SEARCH_KEYWORD = "search_keyword"
        const val HIDE_PRIVATE_ALBUMS = "hide_private_albums"
    }

    companion object {

        const val TAG = "ALBUMS_REQUESTS_V2"

        /**
         * The first call to any companion function creates the instance, and its init block builds
         * the Retrofit interface at that point.
         */
        private val instance: AlbumsRequestsV2 by lazy { Holder.INSTANCE }

        /**
         * page and size come from SearchSuperParams and are sent as list_pointer and list_limit.
         * They page the album's tracks.
         */
        fun getAlbumSingle(singleParams: SingleParams): Single<AlbumAPI> {
            val builder = SingleV2Rx.Builder<AlbumAPI>()

            builder.setRequest(
                instance.albumsRequestsInterface.getAlbum(
                    singleParams.id,
                    singleParams.buildFields(),
                    singleParams.buildTrackFields(),
                    singleParams.page,
                    singleParams.size
                )
            )

            builder.setResponseHandler {
                ResponseCallbackV2Rx(it)
            }

            // subscribeOn moves the network call onto the IO scheduler, and the thread that
            // receives results is left to the caller.
            return builder.build().subscribeOn(Schedulers.io()).map { it }
        }

        /**
         * Reads the album from the me/album/ endpoint and sends only id and the joined fields, so
         * track fields and paging are ignored here.
         */
        fun getMetadataAlbum(singleParams: SingleParams): Single<AlbumResponse> {
            val builder = SingleV2Rx.Builder<AlbumResponse>()

            builder.setRequest(
                instance.albumsRequestsInterface.getMetadataAlbum(
                    singleParams.id,
                    singleParams.buildFields()
                )
            )

            builder.setResponseHandler {
                ResponseCallbackV2Rx(it)
            }

            return builder.build().subscribeOn(Schedulers.io())
        }

        /**
         * Sends retrieve.value, albumType.tag and searchKeyword along with the field lists, then
         * drops the list envelope and emits only its list.
         */
        fun getMeAlbums(params: SingleParams): Single<List<AlbumAPI>> {
            val builder = SingleV2Rx.Builder<DataListV2<AlbumAPI>>()

            builder.setRequest(
                instance.albumsRequestsInterface.getAlbums(
                    params.retrieve.value,
                    params.buildFields(),
                    params.albumType.tag,
                    params.buildTrackFields(),
                    params.hidePrivateAlbums,
                    params.searchKeyword,
                    params.page,
                    params.size
                )
            )

            builder.setResponseHandler {
                ResponseCallbackV2Rx(it)
            }

            return builder.build().subscribeOn(Schedulers.io()).map { it.list }
        }

        /**
         * Only params.id is read from CreateParams. This is the one function that uses
         * ResponseCallbackFormRx instead of ResponseCallbackV2Rx.
         */
        fun updateAlbum(params: CreateParams, albumForm: AlbumFormRequest): Single<AlbumUpdateResponse> {
            val builder = SingleV2Rx.Builder<AlbumUpdateResponse>()

            builder.setRequest(
                instance.albumsRequestsInterface.updateAlbum(
                    params.id,
                    albumForm
                )
            )

            builder.setResponseHandler {
                ResponseCallbackFormRx(it)
            }

            // The response object is changed in place. For example, with params.id = 42 and a null
            // albumId, the emitted response carries albumId 42.
            return builder.build().subscribeOn(Schedulers.io()).map {
                // Fall back to the requested id when the response carries none
                if (it.details.albumId == null) {
                    it.details.albumId = params.id
                }
                it
            }
        }

        /**
         * Emits only the code field of the AlbumResponseError body, not the whole body.
         */
        fun removeAlbum(singleParams: SingleParams): Single<Int> {
            val builder = SingleV2Rx.Builder<AlbumResponseError>()

            builder.setRequest(instance.albumsRequestsInterface.removeAlbum(singleParams.id))

            builder.setResponseHandler { ResponseCallbackV2Rx(it) }

            return builder.build().subscribeOn(Schedulers.io()).map { it.code }
        }

        /**
         * Sends no parameters and emits the AlbumResponse as it arrives.
         */
        fun createAlbum(): Single<AlbumResponse> {
            val builder = SingleV2Rx.Builder<AlbumResponse>()

            builder.setRequest(instance.albumsRequestsInterface.createAlbum())

            builder.setResponseHandler { ResponseCallbackV2Rx(it) }

            return builder.build().subscribeOn(Schedulers.io()).map { it }
        }

        /**
         * Emits the isFeatured flag from the response body.
         */
        fun toggleFeaturedAlbum(singleParams: SingleParams): Single<Boolean> {
            val builder = SingleV2Rx.Builder<ToogleFeatureAlbumResponse>()

            builder.setRequest(instance.albumsRequestsInterface.featureAlbum(singleParams.id))

            builder.setResponseHandler { ResponseCallbackV2Rx(it) }

            return builder.build().subscribeOn(Schedulers.io()).map { it.isFeatured }
        }
    }

    /**
     * Assigned exactly once, in the init block, and shared by every companion function through
     * instance.
     */
    private val albumsRequestsInterface: AlbumRequestsInterface

    init {
        // The RxJava3 call adapter is registered, but every interface method returns a plain Call,
        // which the builders consume.
        albumsRequestsInterface = Retrofit.Builder()
            .baseUrl("https://main.v2.api.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AlbumRequestsInterface::class.java)
    }

    /**
     * Because the lambda is the only constructor property, equality, hashCode and copy consider
     * only the lambda and not id.
     */
    data class CreateParams(private val init: CreateParams.() -> Unit) {

        /**
         * Stays 0 unless the configuring lambda sets it, and it is sent as the album id in
         * updateAlbum.
         */
        var id: Int = 0

        /**
         * This block comes after the property initializer, so the default is set first and the
         * lambda's assignments override it.
         */
        init {
            init.invoke(this)
        }

        companion object {
            fun build(init: CreateParams.() -> Unit) = CreateParams(init)
        }
    }

    /**
     * As in CreateParams, the data-class members compare only the lambda. The init block follows
     * every property declaration, so the lambda sees the defaults and can replace any of them.
     */
    data class SingleParams(val init: SingleParams.() -> Unit): SearchSuperParams() {

        /**
         * -1 is sent as the id when the caller sets none.
         */
        var id: Int = -1
        /**
         * By default only album details are requested, so stats, licenses and tracks must be added
         * explicitly.
         */
        var fields: List<AlbumFields> = listOf(AlbumFields.DETAILS)
        var trackFields: List<TrackFields> = listOf(TrackFields.DETAILS)
        var listType: ListType = ListType.MUSICIAN_ALBUMS
        var musicianId: Int = -1
        /**
         * Sent through AlbumType.tag as album_type, but only by getMeAlbums.
         */
        var albumType = AlbumType.BEAT
        var retrieve: RetrieveType = RetrieveType.ACTIVE
        /**
         * Null by default, so hide_private_albums is left out of the query.
         */
        var hidePrivateAlbums: Boolean? = null

        var sort: Sort? = null

        init {
            init.invoke(this)
        }

        /**
         * Joins the TrackFields values in list order with commas and no spaces, and an empty list
         * yields an empty string.
         */
        fun buildTrackFields(): String {
            val valueIntArray = trackFields.map { it.value }
            return valueIntArray.joinToString(",")
        }

        /**
         * For example, fields = [DETAILS, STATS] gives "details,stats", and a single entry gives
         * its value with no comma.
         */
        fun buildFields(): String {
            val valueIntArray = fields.map { it.value }
            return valueIntArray.joinToString(",")
        }

        companion object {
            /**
             * Equivalent to calling the constructor, and the lambda runs before build returns.
             */
            fun build(init: SingleParams.() -> Unit) = SingleParams(init)
        }
    }
}
