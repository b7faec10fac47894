/*
 * Adapts an RxJava SingleEmitter of DataMessageV2 into a Retrofit Callback for the bulk track
 * deletion response by handing the emitter to ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataMessageV2
import com.galvoto.api.common.models.DataResponseV2

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkDeleteTracksCallback : (SingleEmitter<DataMessageV2>) -> Callback<DataResponseV2<DataMessageV2>> {
    /**
     * Each call constructs a new callback bound to the given emitter, so separate subscriptions
     * never share one.
     */
    override fun invoke(emitter: SingleEmitter<DataMessageV2>): Callback<DataResponseV2<DataMessageV2>> =
        ResponseCallbackV2Rx(emitter)
}
