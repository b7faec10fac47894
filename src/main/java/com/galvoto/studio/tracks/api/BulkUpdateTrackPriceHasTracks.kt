/*
 * Rx mapper that reports whether a bulk price update response came back with at least one track.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkTrackPriceUpdateResponse

import io.reactivex.rxjava3.functions.Function

object BulkUpdateTrackPriceHasTracks : Function<BulkTrackPriceUpdateResponse, Boolean> {
	override fun apply(response: BulkTrackPriceUpdateResponse): Boolean {
		val tracks = response.tracks
		// A null tracks list and an empty one both give false.
		return !(tracks == null || tracks.isEmpty())
	}
}
