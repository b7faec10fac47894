/*
 * Rx mapper that reduces parsed tracks to their track ids.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.TrackParsing

import io.reactivex.rxjava3.functions.Function

object GetTracksIdsMapper : Function<List<TrackParsing>, List<Int>> {
    /**
     * Keeps order and duplicates. An empty list gives an empty list.
     */
    override fun apply(list: List<TrackParsing>) =
        list.map { it.trackID }
}
