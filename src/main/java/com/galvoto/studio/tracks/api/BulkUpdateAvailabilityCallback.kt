/*
 * Turns a SingleEmitter for a bulk availability update into a Retrofit Callback over the
 * DataResponseV2 envelope by passing the emitter to ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkAvailabilityUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

internal object BulkUpdateAvailabilityCallback : (SingleEmitter<BulkAvailabilityUpdateResponse>) -> Callback<DataResponseV2<BulkAvailabilityUpdateResponse>> {
    /**
     * Each call constructs a fresh callback bound to this emitter, so one callback serves exactly
     * one request's emitter.
     */
    override fun invoke(emitter: SingleEmitter<BulkAvailabilityUpdateResponse>): Callback<DataResponseV2<BulkAvailabilityUpdateResponse>> =
        ResponseCallbackV2Rx(emitter)
}
