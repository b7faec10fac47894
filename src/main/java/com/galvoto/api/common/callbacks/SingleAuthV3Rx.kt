/*
 * Wraps any Retrofit Call<U> in a cold Single. The Builder collects the call and a factory that
 * turns the subscriber's emitter into a Retrofit Callback. On subscribe, the call is enqueued with
 * that callback and then registered as the emitter's cancellable, so disposing the Single cancels
 * the HTTP call. build refuses to create the Single until both setters have been called.
 */
package com.galvoto.api.common.callbacks

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import retrofit2.Call
import retrofit2.Callback

class SingleAuthV3Rx<U> private constructor(
    private val call: Call<U>,
    private val responseHandler: (SingleEmitter<U>) -> Callback<U>
) : SingleOnSubscribe<U> {

    companion object {
        const val TAG = "REST_V3_RX"
    }

    override fun subscribe(e: SingleEmitter<U>) {
        // The callback is created per subscription so that it signals this subscriber's emitter.
        call.enqueue(responseHandler(e))

        e.setCancellable {
            call.cancel()
        }
    }

    class Builder<A> {
        lateinit var call: Call<A>
            private set

        lateinit var responseHandler: (SingleEmitter<A>) -> Callback<A>
            private set

        fun setRequest(call: Call<A>): Builder<A> {
            this.call = call
            return this
        }

        fun setResponseHandler(responseHandler: (SingleEmitter<A>) -> Callback<A>): Builder<A> {
            this.responseHandler = responseHandler
            return this
        }

        fun build(): Single<A> {
            // Both lateinit fields must be set first; otherwise build throws a plain Exception
            // instead of failing later on first access.
            if (!this::call.isInitialized || !this::responseHandler.isInitialized) {
                throw Exception("$TAG was not initialized, properly!")
            }

            return Single.create(SingleAuthV3Rx(call, responseHandler))
        }
    }
}
