/*
 * Turns a SingleEmitter for a bulk free-download update into a Retrofit Callback over the
 * DataResponseV2 envelope by passing the emitter to ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkFreeDownloadUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkUpdateFreeDownloadCallback : (SingleEmitter<BulkFreeDownloadUpdateResponse>) -> Callback<DataResponseV2<BulkFreeDownloadUpdateResponse>> {
    /**
     * Each call constructs a fresh callback tied to the given emitter, so no callback is reused
     * across requests.
     */
    override fun invoke(emitter: SingleEmitter<BulkFreeDownloadUpdateResponse>): Callback<DataResponseV2<BulkFreeDownloadUpdateResponse>> =
        ResponseCallbackV2Rx(emitter)
}
