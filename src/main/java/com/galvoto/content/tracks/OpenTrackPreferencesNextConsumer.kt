/*
 * RxJava success callback that opens a TrackPreferencesTabFragment built from the emitted
 * TrackPreferenceStatus.
 */
package com.galvoto.content.tracks

import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus

internal class OpenTrackPreferencesNextConsumer(private val fragment: TracksReviewFragment) : io.reactivex.rxjava3.functions.Consumer<TrackPreferenceStatus> {
    override fun accept(status: TrackPreferenceStatus) {
        // With a null mainCallbacks the call is skipped and no fragment is pushed.
        fragment.mainCallbacks?.pushFragment(TrackPreferencesTabFragment.newInstance(status))
    }
}
