/*
 * Publishes a successful visibility toggle as a (trackId, isPrivate) pair on the sheet fragment's
 * shared trackIsPrivateUpdated subject, so subscribers there see the new state.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment

import io.reactivex.rxjava3.functions.Consumer

internal class VisibilityToggleSuccessConsumer(private val trackId: Int) : Consumer<Boolean> {
    override fun accept(isPrivate: Boolean) {
        TrackMoreOptionsSheetFragment.trackIsPrivateUpdated.onNext(Pair(trackId, isPrivate))
    }
}
