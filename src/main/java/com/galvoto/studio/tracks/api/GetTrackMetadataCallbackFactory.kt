/*
 * Wraps the Single's emitter in a ResponseCallbackV2Rx to give the Retrofit Callback for fetching
 * one track's metadata.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.TrackResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

object GetTrackMetadataCallbackFactory : Function1<SingleEmitter<TrackResponse>, Callback<DataResponseV2<TrackResponse>>> {
	override fun invoke(emitter: SingleEmitter<TrackResponse>): Callback<DataResponseV2<TrackResponse>> = ResponseCallbackV2Rx(emitter)
}
