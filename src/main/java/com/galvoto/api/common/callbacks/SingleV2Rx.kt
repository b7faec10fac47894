/*
 * Wraps a Retrofit call that returns a DataResponseV2<U> envelope in a Single<U>, so the emitted
 * value type differs from the call's response type. The response handler bridges the two by
 * building a Callback around the emitter, and that Callback decides what to emit. Subscription
 * enqueues the call and then registers its cancellation with the emitter. The Builder must receive
 * both the call and the handler before build returns a Single.
 */
package com.galvoto.api.common.callbacks

import com.galvoto.api.common.models.DataResponseV2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import retrofit2.Call
import retrofit2.Callback

class SingleV2Rx<U> private constructor(
    private val call: Call<DataResponseV2<U>>,
    private val responseHandler: (SingleEmitter<U>) -> Callback<DataResponseV2<U>>) : SingleOnSubscribe<U> {

    companion object {
        const val TAG = "REST_V2_RX"
    }

    override fun subscribe(e: SingleEmitter<U>) {
        // Enqueue is asynchronous, so subscribe returns at once and the callback signals the
        // emitter later.
        call.enqueue(responseHandler(e))

        e.setCancellable {
            call.cancel()
        }
    }

    class Builder<A> {
        lateinit var call: Call<DataResponseV2<A>>
            private set

        lateinit var responseHandler: (SingleEmitter<A>) -> Callback<DataResponseV2<A>>
            private set

        fun setRequest(call: Call<DataResponseV2<A>>): Builder<A> {
            this.call = call
            return this
        }

        fun setResponseHandler(responseHandler: (SingleEmitter<A>) -> Callback<DataResponseV2<A>>): Builder<A> {
            this.responseHandler = responseHandler
            return this
        }

        fun build(): Single<A> {
            // This guards against using either lateinit field before it is set; if one is missing,
            // build throws a plain Exception.
            if (!this::call.isInitialized || !this::responseHandler.isInitialized) {
                throw Exception("$TAG was not initialized, properly!")
            }

            return Single.create(SingleV2Rx(call, responseHandler))
        }
    }
}
