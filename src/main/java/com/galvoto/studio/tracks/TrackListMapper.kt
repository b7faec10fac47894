/*
 * Wraps each loaded track in a TrackHolder that carries the owner's retrieveType, keeping the list
 * order, for use by the adapter.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.holders.TrackHolder
import com.galvoto.studio.tracks.models.Track

import eu.davidea.flexibleadapter.items.IFlexible

internal class TrackListMapper(private val owner: TracksTabFragment) : (List<Track>)-> List<IFlexible<*>> {
    override fun invoke(tracks: List<Track>): List<IFlexible<*>> {
        return tracks.map {
            // Throws if retrieveType is null at the time of mapping.
            TrackHolder(it, owner.retrieveType!!)
        }
    }
}
