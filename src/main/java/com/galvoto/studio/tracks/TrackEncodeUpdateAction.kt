/*
 * Applies a new encode result to a holder's track, then redraws that holder's row on the UI
 * thread.
 */
package com.galvoto.studio.tracks

import com.galvoto.api.files.models.TrackEncode
import com.galvoto.studio.tracks.holders.TrackHolder
import com.galvoto.studio.tracks.models.Track

internal class TrackEncodeUpdateAction(private val holder: TrackHolder,
                                       private val trackEncode: TrackEncode,
                                       private val owner: TracksTabFragment) : (Track)->Unit {
    override fun invoke(track: Track) {
        // The model changes first, so the redraw below already shows the new encode data.
        holder.track.update(track, trackEncode)
        // With no activity attached, the row is not redrawn, but the track model has still been
        // updated.
        owner.activity?.let { activity ->
            activity.runOnUiThread {
                owner.adapter?.apply {
                    // The position is looked up when the redraw runs, so rows that moved in the
                    // meantime still get the right index.
                    notifyItemChanged(getGlobalPositionOf(holder))
                }
            }
        }
    }
}
