package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.TrackResponse
import com.galvoto.studio.tracks.models.form.TrackForm

import io.reactivex.rxjava3.functions.Function

/**
 * Turns a fetched track's data into an editable TrackForm.
 */
object GetTrackMetadataToForm : Function<TrackResponse, TrackForm> {
	override fun apply(it: TrackResponse): TrackForm  =
		TrackForm.initWith(it.data)
}
