/*
 * Wraps the Single's emitter in a ResponseCallbackV2Rx to give the Retrofit Callback for a track
 * list response wrapped in DataListV2.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.callbacks.ResponseCallbackV2Rx
import com.galvoto.api.common.models.DataListV2
import com.galvoto.api.common.models.DataResponseV2
import com.galvoto.studio.tracks.api.responses.TrackParsing

import io.reactivex.rxjava3.core.SingleEmitter

import retrofit2.Callback

object GetTracksParsingCallbackFactory : Function1<SingleEmitter<DataListV2<TrackParsing>>, Callback<DataResponseV2<DataListV2<TrackParsing>>>> {
    /**
     * The return type is inferred from ResponseCallbackV2Rx.
     */
    override fun invoke(emitter: SingleEmitter<DataListV2<TrackParsing>>) = ResponseCallbackV2Rx(emitter)
}
