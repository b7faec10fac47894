/*
 * Reports whether a bulk release-date update returned any tracks: true for one or more, false when
 * the list is null or empty.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkReleaseDateUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateReleaseDateHasTracks : Function<BulkReleaseDateUpdateResponse, Boolean> {
    override fun apply(response: BulkReleaseDateUpdateResponse) = !response.tracks.isNullOrEmpty()
}
