/*
 * True when a bulk mood update returned at least one track; a null or empty list gives false.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkMoodUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateMoodHasTracks : Function<BulkMoodUpdateResponse, Boolean> {
    override fun apply(response: BulkMoodUpdateResponse) = !response.tracks.isNullOrEmpty()
}
