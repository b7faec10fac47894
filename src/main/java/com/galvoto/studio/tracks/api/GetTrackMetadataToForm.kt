/*
 * Rx mapper that turns fetched track metadata into an editable TrackForm through
 * TrackForm.initWith.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.TrackResponse
import com.galvoto.studio.tracks.models.form.TrackForm

import io.reactivex.rxjava3.functions.Function

object GetTrackMetadataToForm : Function<TrackResponse, TrackForm> {
	override fun apply(response: TrackResponse): TrackForm  =
		TrackForm.initWith(response.data)
}
