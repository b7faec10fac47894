/*
 * Wraps a set of messaging HTTP endpoints as RxJava Single calls. Each companion function reads
 * fields from a Params or PostParams builder object, asks the Retrofit-generated
 * MessageRequestsInterface for a Call, and hands that Call to SingleV3Rx.Builder with a response
 * handler, subscribing on the io scheduler. The interface is created once, inside the single
 * MessageRequests instance that Holder constructs the first time a companion function touches
 * instance. The Post constants tie each URL placeholder and query name to its annotated parameter.
 */
package com.galvoto.api.messages

import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.common.callbacks.ResponseCallbackV3MessageRx
import com.galvoto.api.common.callbacks.ResponseCallbackV3Rx
import com.galvoto.api.common.callbacks.SingleV3Rx
import com.galvoto.api.common.models.DataResponseV3
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.messages.models.MessageAPI
import com.galvoto.api.messages.models.MessageThreadAPI
import com.galvoto.api.messages.models.SendMessage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class MessageRequests private constructor() {

    companion object {
        const val TAG = "MESSAGE_REQUESTS"
        const val ENDPOINT = "message"

        /**
         * Lazy access defers building the Retrofit client until the first request; after that
         * every call shares the same messageRequestsInterface.
         */
        private val instance by lazy {
            Holder.INSTANCE
        }

        /**
         * Example Usage:
         * MessageRequests.Params.build {
         *  page = 0
         *  size = 10
         *  unRead = null
         * }
         */
        fun getMessages(params: Params): Single<PagedResponseV3<MessageThreadAPI>> {
            // The Call is built here from params.page and params.size, which Params inherits from
            // SuperParams; a null unRead makes Retrofit leave the unread query out entirely, while
            // true or false sends it.
            return SingleV3Rx.Builder<PagedResponseV3<MessageThreadAPI>>()
                .setRequest(instance.messageRequestsInterface.getMessages(params.page, params.size, params.unRead))
                .setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io()).map {
                    it
                }
        }

        // Fetches a small page of unread threads and returns only the total count.
        fun getMessagesTotalUnread() = SingleV3Rx.Builder<PagedResponseV3<MessageThreadAPI>>()
            .setRequest(instance.messageRequestsInterface.getMessages(0, 2, true))
            .setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io())
            .map { it.totalElements }

        /**
         * Example Usage:
         * MessageRequests.Params.build {
         *  searchTerm = "search string"
         *  page = 0
         *  size = 10
         * }
         */
        fun searchMessage(params: Params): Single<PagedResponseV3<MessageThreadAPI>> {
            // searchTerm goes into the URL path, not the query, so Retrofit percent-encodes it as
            // a path segment; with term "abc", page 0 and size 10 the request is
            // activity/message/search/abc?page=0&size=10.
            return SingleV3Rx.Builder<PagedResponseV3<MessageThreadAPI>>()
                .setRequest(
                    instance.messageRequestsInterface.searchMessage(
                        params.searchTerm,
                        params.page,
                        params.size
                    )
                ).setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io()).map {
                    it
                }
        }

        /**
         * Example Usage:
         * MessageRequests.Params.build {
         *  userId = 1234
         * }
         */
        fun getMessageThreadForUser(params: Params): Single<MessageThreadAPI> {
            // Only userId is read here; if the builder never sets it, the Params default of -1 is
            // sent as user=-1.
            return SingleV3Rx.Builder<MessageThreadAPI>()
                .setRequest(instance.messageRequestsInterface.getMessageThreadForUser(params.userId))
                .setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io()).map {
                    it
                }
        }

        /**
         * Example Usage:
         * MessageRequests.Params.build {
         *  messageThreadId = 1234
         *  page = 0
         *  size = 10
         * }
         */
        fun getMessageThread(params: Params): Single<PagedResponseV3<MessageAPI>> {
            // messageThreadId fills the threadId path placeholder, so leaving it unset requests
            // activity/message/-1 with the page and size queries appended.
            return SingleV3Rx.Builder<PagedResponseV3<MessageAPI>>()
                .setRequest(
                    instance.messageRequestsInterface.getMessageThread(
                        params.messageThreadId,
                        params.page,
                        params.size
                    )
                )
                .setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io()).map {
                    it
                }
        }

        /**
         * Example Usage:
         * MessageRequests.PostParams.build {
         *  message = sendMessage
         * }
         */
        fun sendMessage(params: PostParams): Single<MessageAPI> {
            // Reading params.message throws UninitializedPropertyAccessException if the PostParams
            // builder lambda never assigned it, before any Call is created.
            return SingleV3Rx.Builder<MessageAPI>()
                .setRequest(instance.messageRequestsInterface.sendMessage(params.message))
                .setResponseHandler { ResponseCallbackV3Rx(it) }.build().subscribeOn(Schedulers.io()).map {
                    it
                }
        }

        /**
         * Example Usage:
         * MessageRequests.Companion.deleteMessageThread(1234)
         */
        fun deleteMessageThread(threadId: Int): Single<String> {
            // Delete calls use ResponseCallbackV3MessageRx instead of ResponseCallbackV3Rx and
            // emit the handler's String result without a map step.
            return SingleV3Rx.Builder<String>()
                .setRequest(instance.messageRequestsInterface.deleteMessageThread(threadId))
                .setResponseHandler { ResponseCallbackV3MessageRx(it) }.build().subscribeOn(Schedulers.io())
        }

        /**
         * Same shape as deleteMessageThread but targets one message through the MessageId path
         * placeholder.
         */
        fun deleteMessage(messageId: Int): Single<String> {
            return SingleV3Rx.Builder<String>()
                .setRequest(instance.messageRequestsInterface.deleteMessage(messageId))
                .setResponseHandler { ResponseCallbackV3MessageRx(it) }.build().subscribeOn(Schedulers.io())
        }
    }

    /**
     * Built once per MessageRequests instance, reusing the OkHttp client and Moshi converter from
     * APIWrapper.API; every method below returns a plain Call that SingleV3Rx.Builder consumes.
     */
    private val messageRequestsInterface =
        Retrofit.Builder()
            .baseUrl("https://core.prod.platform.example/")
            .client(APIWrapper.API.okHttpClient)
            .addConverterFactory(APIWrapper.API.defaultMoshiConverterFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(MessageRequestsInterface::class.java)

    /**
     * Each response type wraps its payload in DataResponseV3, while the SingleV3Rx.Builder type
     * parameter in the companion functions names only the inner payload type.
     */
    private interface MessageRequestsInterface {
        @GET("activity/$ENDPOINT")
        @Headers("Content-Type: application/json")
        fun getMessages(
            @Query("page")
            page: Int,
            @Query("size")
            size: Int,
            @Query(Post.UNREAD)
            unRead: Boolean?
        ): Call<DataResponseV3<PagedResponseV3<MessageThreadAPI>>>

        // The {searchTerm} placeholder must match the @Path name exactly, which is why both use
        // Post.SEARCH_TERM; Retrofit rejects a method whose placeholder has no matching parameter.
        @GET("activity/$ENDPOINT/search/{${Post.SEARCH_TERM}}")
        @Headers("Content-Type: application/json")
        fun searchMessage(
            @Path(Post.SEARCH_TERM)
            searchTerm: String,
            @Query("page")
            page: Int,
            @Query("size")
            size: Int
        ): Call<DataResponseV3<PagedResponseV3<MessageThreadAPI>>>

        // Unlike getMessageThread, this looks the thread up by user through the user query
        // parameter and returns a single thread rather than a page.
        @GET("activity/$ENDPOINT/thread")
        @Headers("Content-Type: application/json")
        fun getMessageThreadForUser(
            @Query(Post.USER_ID)
            userId: Int
        ): Call<DataResponseV3<MessageThreadAPI>>

        @GET("activity/$ENDPOINT/{${Post.THREAD_ID}}")
        @Headers("Content-Type: application/json")
        fun getMessageThread(
            @Path(Post.THREAD_ID)
            threadId: Int,
            @Query("page")
            page: Int,
            @Query("size")
            size: Int
        ): Call<DataResponseV3<PagedResponseV3<MessageAPI>>>

        @POST("activity/$ENDPOINT")
        @Headers("Content-Type: application/json")
        fun sendMessage(
            @Body
            message: SendMessage
        ): Call<DataResponseV3<MessageAPI>>

        @DELETE("activity/$ENDPOINT/thread/{${Post.THREAD_ID}}")
        @Headers("Content-Type: application/json")
        fun deleteMessageThread(
            @Path(Post.THREAD_ID)
            threadId: Int
        ): Call<DataResponseV3<String>>

        @DELETE("activity/$ENDPOINT/{${Post.MESSAGE_ID}}")
        @Headers("Content-Type: application/json")
        fun deleteMessage(
            @Path(Post.MESSAGE_ID)
            messageId: Int
        ): Call<DataResponseV3<String>>
    }

    /**
     * Example Usage:
     * MessageRequests.Params.build {
     *  searchTerm = "search string"
     *  page = 0
     *  size = 10
     * }
     */
    data class Params(val init: Params.() -> Unit) : SuperParams() {
        companion object {
            /**
             * build only forwards to the constructor, letting callers write Params.build { ... }
             * as in the examples.
             */
            fun build(init: Params.() -> Unit) = Params(init)
        }

        var unRead: Boolean? = null
        var searchTerm = ""
        var userId = -1
        var messageThreadId = -1

        /**
         * This block must stay below the property declarations: Kotlin runs initializers in source
         * order, so the defaults are set first and the caller's lambda then overrides them; moved
         * above, the defaults would overwrite the caller's values.
         */
        init {
            init()
        }
    }

    /**
     * Example Usage:
     * MessageRequests.PostParams.build {
     *  message = sendMessage
     * }
     */
    class PostParams(val init: PostParams.() -> Unit) {
        /**
         * Here the init block can come first because message is lateinit and has no initializer
         * that could overwrite what the lambda assigns.
         */
        init {
            init()
        }

        lateinit var message: SendMessage

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }
    }

    /**
     * Shared names for path placeholders and query keys; changing a value changes the URL or query
     * sent to the server for every method that uses it.
     */
    object Post {
        const val SEARCH_TERM = "searchTerm"
        const val USER_ID = "user"
        const val THREAD_ID = "threadId"
        const val UNREAD = "unread"
        const val MESSAGE_ID = "MessageId"
    }

    /**
     * INSTANCE is created when Holder is first accessed, which the lazy instance in the companion
     * triggers on the first request.
     */
    private object Holder {
        val INSTANCE = MessageRequests()
    }
}
