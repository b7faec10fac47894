/*
 * Builds a bulk visibility update for a single track that requests the opposite of its current
 * visibility.
 */
package com.galvoto.studio.tracks

import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.api.requests.BulkVisibilityUpdateRequest

internal class VisibilityParamsBuilder(private val isPrivate: Boolean,
                                       private val trackId: Int) : (TracksOldRequests.BulkParams)->Unit {
    override fun invoke(params: TracksOldRequests.BulkParams) {
        // Flip the track's current visibility
        val visibility = if (isPrivate) BulkVisibilityUpdateRequest.Visibility.PUBLIC.value
                else BulkVisibilityUpdateRequest.Visibility.PRIVATE.value
        // The request covers only this track id. For example, isPrivate = true sends PUBLIC with
        // listOf(trackId).
        params.bulkVisibilityUpdateRequest = BulkVisibilityUpdateRequest(
                visibility, listOf(trackId))
    }
}
