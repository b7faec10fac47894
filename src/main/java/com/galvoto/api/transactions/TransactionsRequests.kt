/*
 * Builds RxJava Singles for the seller's sales endpoints under me/sales. Each companion method
 * takes Params or an invoice number and creates a Retrofit Call on the shared interface. It wraps
 * that Call in SingleV2Rx with ResponseCallbackV2Rx and subscribes on the io scheduler. The
 * interface is created once, when the lazy instance first builds the Holder object. Params is
 * filled by a builder lambda that runs after its defaults, and getOverviewUrl is a preset for the
 * overview card.
 */
package com.galvoto.api.transactions

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.callbacks.SingleV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.api.transactions.models.TransactionAPI
import com.galvoto.api.transactions.models.TransactionKeyword
import com.galvoto.api.transactions.models.TransactionsResponse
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
 * The seller's sales receipts (me/sales): the paged list, one receipt, and the latest ones for the
 * overview.
 */
class TransactionsRequests private constructor() {

    companion object {
        /**
         * Prefix of every interface path; being const lets the annotation strings use it.
         */
        private const val ENDPOINT = "me/sales"

        private val instance: TransactionsRequests by lazy { Holder.INSTANCE }

        /**
         * One page of transactions in the range, source and status of the params; the cursor of
         * the answer asks for the next page.
         */
        fun getTransactionsData(params: Params): Single<TransactionsResponse> =
            SingleV2Rx.Builder<TransactionsResponse>()
                .setRequest(
                    instance.transactionsInterface.getTransactions(
                        range = "custom_${params.fromDate}_${params.toDate}",
                        source = params.sourceEndpoint,
                        status = params.statusEndpoint,
                        cursor = params.cursor,
                        total = params.total,
                        keyword = params.keyword
                    )
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * The latest transactions, whatever their source and status.
         */
        fun getOverviewTransactions(params: Params): Single<TransactionsResponse> =
            SingleV2Rx.Builder<TransactionsResponse>()
                .setRequest(
                    instance.transactionsInterface.getLatestTransactions(params.total)
                )
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())

        /**
         * The invoice number fills a path segment, so Retrofit percent-encodes characters such as
         * a slash in it.
         */
        fun getTransaction(invoiceNumber: String): Single<TransactionAPI> =
            SingleV2Rx.Builder<TransactionAPI>()
                .setRequest(instance.transactionsInterface.getTransaction(invoiceNumber))
                .setResponseHandler { ResponseCallbackV2Rx(it) }
                .build()
                .subscribeOn(Schedulers.io())
    }

    /**
     * fromDate and toDate are yyyy-MM-dd; sourceEndpoint and statusEndpoint the filter segments
     * (e.g. all); total the page size; cursor the next page from the last answer.
     */
    data class Params(private val init: Params.() -> Unit) : SuperParams() {
        /**
         * With both dates left empty, the range segment becomes "custom__". Once they are set, it
         * is "custom_", then fromDate, an underscore and toDate.
         */
        var fromDate: String = ""
        var toDate: String = ""
        /**
         * Both filter segments default to "all", so an unset filter still fills its path slot.
         */
        var sourceEndpoint: String = Actions.ALL.value
        var statusEndpoint: String = Actions.ALL.value
        /**
         * Page size for the list call, and count for the latest-transactions call.
         */
        var total: Int = 20
        /**
         * Null asks for the first page; Retrofit then leaves the cursor query out.
         */
        var cursor: String? = null
        /**
         * Always sent as the JSON body of the list call, even when the keyword inside is null.
         */
        var keyword: TransactionKeyword = TransactionKeyword(null)

        /**
         * Runs after the defaults above are assigned, so the builder lambda overrides them.
         */
        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)

            /**
             * The overview card shows the five latest transactions.
             */
            fun getOverviewUrl(): Params = build {
                // Sent as total=5 by getOverviewTransactions, which ignores the dates, filters,
                // cursor and keyword.
                total = 5
            }
        }
    }

    /**
     * Values for the source and status path segments.
     */
    enum class Actions(val value: String) {
        ALL("all")
    }

    object Post {
        const val CURSOR = "cursor"
        const val TOTAL = "total"
    }

    private interface TransactionsInterface {

        /**
         * The keyword travels in the body, so a search is a POST like the other filters.
         */
        @POST("$ENDPOINT/transactions/{range}/{source}/{status}")
        @Headers("Content-Type: application/json")
        fun getTransactions(
            @Path("range") range: String,
            @Path("source") source: String,
            @Path("status") status: String,
            @Query(Post.CURSOR) cursor: String?,
            @Query(Post.TOTAL) total: Int,
            @Body keyword: TransactionKeyword
        ): Call<DataResponseV2<TransactionsResponse>>

        /**
         * Takes only total and has no range, filter or cursor.
         */
        @GET("$ENDPOINT/latest_transactions")
        fun getLatestTransactions(
            @Query(Post.TOTAL) total: Int
        ): Call<DataResponseV2<TransactionsResponse>>

        @GET("$ENDPOINT/transaction/{invoice}")
        fun getTransaction(
            @Path("invoice") invoiceNumber: String
        ): Call<DataResponseV2<TransactionAPI>>
    }

    private object Holder {
        val INSTANCE = TransactionsRequests()
    }

    /**
     * Same client, converter and adapter setup as TracksRequests, created during construction of
     * the single instance.
     */
    private val transactionsInterface: TransactionsInterface = Retrofit.Builder()
        .baseUrl("https://main.v2.service.example/")
        .client(APIWrapper.API.okHttpClient)
        .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(TransactionsInterface::class.java)
}
