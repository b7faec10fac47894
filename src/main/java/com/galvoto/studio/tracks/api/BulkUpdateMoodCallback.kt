/*
 * Turns a SingleEmitter for a bulk mood update into a Retrofit Callback over the DataResponseV2
 * envelope via ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkMoodUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkUpdateMoodCallback : (SingleEmitter<BulkMoodUpdateResponse>) -> Callback<DataResponseV2<BulkMoodUpdateResponse>> {
    /**
     * Each call constructs a fresh callback tied to the given emitter, so no callback is reused
     * across requests.
     */
    override fun invoke(emitter: SingleEmitter<BulkMoodUpdateResponse>): Callback<DataResponseV2<BulkMoodUpdateResponse>> =
        ResponseCallbackV2Rx(emitter)
}
