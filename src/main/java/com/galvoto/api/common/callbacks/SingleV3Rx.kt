/*
 * Wraps a Retrofit call that returns a DataResponseV3 into an RxJava Single. The Builder collects
 * the call and a factory that turns a subscriber's emitter into a Retrofit Callback. build checks
 * that both are set before creating the Single. On subscribe the call is enqueued with a callback
 * made from that emitter, and disposing the subscription cancels the call.
 */
package com.galvoto.api.common.callbacks

import com.galvoto.api.common.models.DataResponseV3
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import retrofit2.Call
import retrofit2.Callback

class SingleV3Rx<U> private constructor(
    private val call: Call<DataResponseV3<U>>,
    private val responseHandler: (SingleEmitter<U>) -> Callback<DataResponseV3<U>>
) : SingleOnSubscribe<U> {

    override fun subscribe(e: SingleEmitter<U>) {
        call.enqueue(responseHandler(e))

        // Registered after enqueue so that disposing the subscriber cancels the HTTP request while
        // it is in flight.
        e.setCancellable { this.call.cancel() }
    }

    class Builder<A> {

        lateinit var call: Call<DataResponseV3<A>>
            private set
        lateinit var responseHandler: (SingleEmitter<A>) -> Callback<DataResponseV3<A>>
            private set

        fun setRequest(call: Call<DataResponseV3<A>>): Builder<A> {
            this.call = call
            return this
        }

        fun setResponseHandler(responseHandler: (SingleEmitter<A>) -> Callback<DataResponseV3<A>>): Builder<A> {
            this.responseHandler = responseHandler
            return this
        }

        fun build(): Single<A> {
            // Both setters must be called before build. The isInitialized checks turn a missing
            // one into this exception here, not an UninitializedPropertyAccessException during
            // subscribe.
            if (!this::call.isInitialized || !this::responseHandler.isInitialized)
                throw Exception("REST_V3_RX was not initialized, properly!")

            return Single.create(SingleV3Rx(call, responseHandler))
        }
    }

    companion object {
        const val TAG = "REST_V3_RX"
    }
}
