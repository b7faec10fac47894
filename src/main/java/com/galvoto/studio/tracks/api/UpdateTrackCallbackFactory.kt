/*
 * Wraps the Single's emitter to give the Retrofit Callback for a track update request.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackFormRx
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.TrackUpdateResponse

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

object UpdateTrackCallbackFactory : Function1<SingleEmitter<TrackUpdateResponse>, Callback<DataResponseV2<TrackUpdateResponse>>> {
	/**
	 * Uses ResponseCallbackFormRx, whereas every other callback factory here uses
	 * ResponseCallbackV2Rx.
	 */
	override fun invoke(emitter: SingleEmitter<TrackUpdateResponse>): Callback<DataResponseV2<TrackUpdateResponse>> = ResponseCallbackFormRx(emitter)
}
