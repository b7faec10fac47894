/*
 * Chains track creation into an update. The new id and token from the creation response are
 * written into the create parameters, and the update request is then issued with them.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.TrackCreationResponse
import com.galvoto.studio.tracks.api.responses.TrackUpdateResponse

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class CreateTrackThenUpdate(private val params: TracksOldRequests.CreateParams) : Function<TrackCreationResponse, SingleSource<out TrackUpdateResponse>> {
	override fun apply(response: TrackCreationResponse): SingleSource<out TrackUpdateResponse> {
		// The params object is changed in place, so a UpdateTrackSetId built on the same object
		// later reads this id.
		params.id = response.data.id
		params.trackForm.trackID = response.data.id
		params.trackForm.token = response.data.token
		return TracksOldRequests.updateTrack(params)
	}
}
