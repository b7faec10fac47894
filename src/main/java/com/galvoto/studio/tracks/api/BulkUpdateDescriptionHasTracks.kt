/*
 * Reports whether a bulk description update returned any tracks: true for one or more, false when
 * the list is null or empty.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkDescriptionUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateDescriptionHasTracks : Function<BulkDescriptionUpdateResponse, Boolean> {
    override fun apply(response: BulkDescriptionUpdateResponse) = !response.tracks.isNullOrEmpty()
}
