/*
 * Rx mapper that takes the list of parsed tracks out of a DataListV2 response.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.api.common.models.DataListV2
import com.galvoto.studio.tracks.api.responses.TrackParsing

import io.reactivex.rxjava3.functions.Function

object GetTracksParsingList : Function<DataListV2<TrackParsing>, List<TrackParsing>> {
    /**
     * Returns the response's list itself; it is not copied.
     */
    override fun apply(response: DataListV2<TrackParsing>): List<TrackParsing> = response.list
}
