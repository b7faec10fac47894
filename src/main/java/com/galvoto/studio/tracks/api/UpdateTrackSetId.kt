/*
 * Rx mapper that makes sure an update response carries a track id.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.TrackUpdateResponse

import io.reactivex.rxjava3.functions.Function

class UpdateTrackSetId(private val params: TracksOldRequests.CreateParams) : Function<TrackUpdateResponse, TrackUpdateResponse> {
	override fun apply(response: TrackUpdateResponse): TrackUpdateResponse {
		// An id already in the response is kept. Otherwise params.id, which CreateTrackThenUpdate
		// sets on the same params, fills the gap.
		if (response.trackID == null) {
			response.trackID = params.id
		}
		return response
	}
}
