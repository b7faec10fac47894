/*
 * Wraps a Retrofit call that returns a DataResponseV3<String> envelope in a Single<String>. The
 * emitted String comes from whatever Callback the response handler builds around the emitter, such
 * as the message-reading callback. On subscription, the call is enqueued and then registered as
 * the emitter's cancellable, so disposal cancels the request. The Builder needs both the call and
 * the handler factory before build succeeds.
 */
package com.galvoto.api.common.callbacks

import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import retrofit2.Call
import retrofit2.Callback

class SingleSubscriptionV3 private constructor(
        private val call: Call<DataResponseV3<String>>,
        private val responseHandler: (SingleEmitter<String>) -> Callback<DataResponseV3<String>>
) : SingleOnSubscribe<String> {

    companion object {
        const val TAG = "SINGLE_SUBSCRIPTION_V3"
    }

    override fun subscribe(e: SingleEmitter<String>) {
        // The handler receives this subscription's emitter, so the callback it returns signals
        // exactly this subscriber.
        call.enqueue(responseHandler(e))

        // Disposing the Single cancels the enqueued call, which makes Retrofit deliver onFailure
        // to the callback.
        e.setCancellable {
            call.cancel()
        }
    }

    class Builder {
        lateinit var call: Call<DataResponseV3<String>>
            private set

        lateinit var responseHandler: (SingleEmitter<String>) -> Callback<DataResponseV3<String>>
            private set

        fun setRequest(call: Call<DataResponseV3<String>>): Builder {
            this.call = call
            return this
        }

        fun setResponseHandler(responseHandler: (SingleEmitter<String>) -> Callback<DataResponseV3<String>>): Builder {
            this.responseHandler = responseHandler
            return this
        }

        @Throws(Exception::class)
        fun build(): Single<String> {
            if (!this::call.isInitialized || !this::responseHandler.isInitialized) {
                throw Exception("$TAG was not initialized, properly!")
            }

            return Single.create(SingleSubscriptionV3(call, responseHandler))
        }
    }
}
