/*
 * Rx mapper that decides from a bulk visibility update response whether the tracks are now
 * private.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.requests.BulkVisibilityUpdateRequest
import com.galvoto.studio.tracks.api.responses.BulkVisibilityUpdateResponse

import io.reactivex.rxjava3.functions.Function

object BulkUpdateVisibilityIsPrivate : Function<BulkVisibilityUpdateResponse, Boolean> {
    /**
     * Only the first track's privacy is compared with the PRIVATE value. A null or empty track
     * list leaves the left side null.
     */
    override fun apply(bulkVisibilityUpdateResponse: BulkVisibilityUpdateResponse) =
        bulkVisibilityUpdateResponse
            .tracks
            ?.firstOrNull()
            ?.privacy == BulkVisibilityUpdateRequest.Visibility.PRIVATE.value
}
