/*
 * Publishes a successful featured toggle as a (trackId, isFeatured) pair on the sheet fragment's
 * shared trackFeaturedUpdated subject, so any subscriber there sees the new state.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment

import io.reactivex.rxjava3.functions.Consumer

internal class FeaturedToggleSuccessConsumer(private val trackId: Int) : Consumer<Boolean> {
    override fun accept(isFeatured: Boolean) {
        TrackMoreOptionsSheetFragment.trackFeaturedUpdated.onNext(Pair(trackId, isFeatured))
    }
}
