/*
 * True when a bulk tags update returned at least one track; a null or empty list gives false.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkTagsUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateTagsHasTracks : Function<BulkTagsUpdateResponse, Boolean> {
    override fun apply(response: BulkTagsUpdateResponse) = !response.tracks.isNullOrEmpty()
}
