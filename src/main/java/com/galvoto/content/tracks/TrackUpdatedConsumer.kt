/*
 * RxJava consumer for a successful track update that publishes the form's id on
 * TrackNavDialogFragment.onTrackUpdated and then logs the response text.
 */
package com.galvoto.content.tracks

import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.dialogs.models.TrackForm
import com.galvoto.global.extensions.logD

import io.reactivex.rxjava3.functions.Consumer

internal class TrackUpdatedConsumer(private val trackForm: TrackForm) : Consumer<String> {
    override fun accept(response: String) {
        // Subscribers receive the form's id rather than the response string.
        TrackNavDialogFragment.onTrackUpdated.onNext(trackForm.id)
        logD("TRACK_SUMMARY_FRAG", "Updated: $response")
    }
}
