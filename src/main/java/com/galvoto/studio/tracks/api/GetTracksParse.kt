/*
 * Rx mapper that turns parsed track records into Track models.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.tracks.api.responses.TrackParsing
import com.galvoto.studio.tracks.models.Track

import io.reactivex.rxjava3.functions.Function

object GetTracksParse : Function<List<TrackParsing>, List<Track>> {
    /**
     * Drops any entry for which Track.initWith returns null, so the output can be shorter than the
     * input.
     */
    @Throws(ParsingException::class)
    override fun apply(list: List<TrackParsing>) =
        list.mapNotNull(Track.Companion::initWith)
}
