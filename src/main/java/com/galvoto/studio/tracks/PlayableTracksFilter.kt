/*
 * Removes tracks whose urlToPlay is null or empty and keeps the rest in their original order, as
 * an Rx map step.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.models.Track

import io.reactivex.rxjava3.functions.Function

internal object PlayableTracksFilter : Function<List<Track>, List<Track>> {
    override fun apply(t: List<Track>): List<Track> {
        return t.mapNotNull {
            it.takeIf { it.urlToPlay.isNullOrEmpty().not() }
        }
    }
}
