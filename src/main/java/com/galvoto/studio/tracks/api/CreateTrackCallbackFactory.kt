/*
 * Wraps the Single's emitter in a ResponseCallbackV2Rx to give the Retrofit Callback for a track
 * creation request.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.TrackCreationResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

object CreateTrackCallbackFactory : Function1<SingleEmitter<TrackCreationResponse>, Callback<DataResponseV2<TrackCreationResponse>>> {
    /**
     * Each call builds a new callback for the given emitter.
     */
    override fun invoke(emitter: SingleEmitter<TrackCreationResponse>): Callback<DataResponseV2<TrackCreationResponse>> = ResponseCallbackV2Rx(emitter)
}
