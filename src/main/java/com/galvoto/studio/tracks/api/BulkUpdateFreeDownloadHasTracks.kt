/*
 * Reports whether a bulk free-download update returned any tracks: true for one or more, false
 * when the list is null or empty.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkFreeDownloadUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateFreeDownloadHasTracks : Function<BulkFreeDownloadUpdateResponse, Boolean> {
    override fun apply(response: BulkFreeDownloadUpdateResponse) = !response.tracks.isNullOrEmpty()
}
