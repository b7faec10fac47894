/*
 * Handles a loaded page of tracks. Results are ignored if their search word no longer matches the
 * fragment's current keyword. Otherwise the page goes to the fragment through a TrackListMapper,
 * and select-all is reapplied when it is on.
 */
package com.galvoto.studio.tracks

import android.util.Log

import com.galvoto.studio.tracks.holders.SectionSelectorHolder
import com.galvoto.studio.tracks.holders.TrackHolder
import com.galvoto.studio.tracks.models.Track

import io.reactivex.rxjava3.functions.Consumer

internal class TracksLoadedConsumer(private val searchWord: String?,
                                    private val owner: TracksTabFragment) : Consumer<List<Track>> {
    override fun accept(tracks: List<Track>) {
        Log.d("TRACKS_TAB_FRAG", "tracks Size: ${tracks.size}")

        // Drops a late response from an earlier search so it cannot replace the current list. Two
        // null keywords count as a match.
        if (searchWord != owner.superParams?.searchKeyword)
            return

        owner.handleSuccess(tracks, TrackListMapper(owner))

        val adapter = owner.adapter
        // mode 2 is multi-selection
        if (adapter != null && adapter.mode == 2 && owner.sectionSelectorHolder.isAllSelected) {
            owner.activity?.let { activity ->
                activity.runOnUiThread {
                    adapter.selectAll(TrackHolder.LAYOUT_ID, SectionSelectorHolder.LAYOUT_ID)
                    // Redraws every current item so the new selection state shows.
                    adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                }
            }
        }
    }
}
