/*
 * RxJava success callback that passes an updated TrackReview to the fragment's adapter to replace
 * the track with the same ID.
 */
package com.galvoto.content.tracks

import com.galvoto.content.tracks.extensions.updateTrackWithID
import com.galvoto.content.tracks.models.TrackReview

internal class TrackUpdatedNextConsumer(private val fragment: TracksReviewFragment) : io.reactivex.rxjava3.functions.Consumer<TrackReview> {
    override fun accept(actualTrack: TrackReview) {
        // When the adapter is null, the update is skipped.
        fragment.adapter?.updateTrackWithID(actualTrack);
    }
}
