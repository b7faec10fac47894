/*
 * Gives a Retrofit Callback for a bulk visibility update by wrapping the Single's emitter in a
 * ResponseCallbackV2Rx.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.BulkVisibilityUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

object BulkUpdateVisibilityCallbackFactory : Function1<SingleEmitter<BulkVisibilityUpdateResponse>, Callback<DataResponseV2<BulkVisibilityUpdateResponse>>> {
    /**
     * Each call builds a new callback, so every emitter gets its own.
     */
    override fun invoke(emitter: SingleEmitter<BulkVisibilityUpdateResponse>): Callback<DataResponseV2<BulkVisibilityUpdateResponse>> = ResponseCallbackV2Rx(emitter)
}
