/*
 * Turns a SingleEmitter for a bulk description update into a Retrofit Callback over the
 * DataResponseV2 envelope by passing the emitter to ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkDescriptionUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkUpdateDescriptionCallback : (SingleEmitter<BulkDescriptionUpdateResponse>) -> Callback<DataResponseV2<BulkDescriptionUpdateResponse>> {
    /**
     * Each call constructs a fresh callback tied to the given emitter, so no callback is reused
     * across requests.
     */
    override fun invoke(emitter: SingleEmitter<BulkDescriptionUpdateResponse>): Callback<DataResponseV2<BulkDescriptionUpdateResponse>> =
        ResponseCallbackV2Rx(emitter)
}
