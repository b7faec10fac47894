/*
 * Resets TracksOldRequests.Params to a fixed query: default sort, page 0 with a size of 20, and
 * details plus files.
 */
package com.galvoto.studio.tracks

import com.galvoto.api.app.enums.Sort
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.studio.tracks.api.TracksOldRequests

internal object SuperParamsBuilder : (TracksOldRequests.Params) -> Unit {
    override fun invoke(params: TracksOldRequests.Params) {
        params.run {
            sort = Sort.DEFAULT
            // Both fields and trackFields receive the same two entries.
            fields = listOf(TrackFields.DETAILS, TrackFields.FILES)
            trackFields = listOf(TrackFields.DETAILS, TrackFields.FILES)
            page = 0
            size = 20
        }
    }
}
