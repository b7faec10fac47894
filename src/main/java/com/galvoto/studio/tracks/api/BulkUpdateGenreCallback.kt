/*
 * Turns a SingleEmitter for a bulk genre update into a Retrofit Callback over the DataResponseV2
 * envelope via ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkGenreUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkUpdateGenreCallback : (SingleEmitter<BulkGenreUpdateResponse>) -> Callback<DataResponseV2<BulkGenreUpdateResponse>> {
    /**
     * Each call constructs a fresh callback tied to the given emitter, so no callback is reused
     * across requests.
     */
    override fun invoke(emitter: SingleEmitter<BulkGenreUpdateResponse>): Callback<DataResponseV2<BulkGenreUpdateResponse>> =
        ResponseCallbackV2Rx(emitter)
}
