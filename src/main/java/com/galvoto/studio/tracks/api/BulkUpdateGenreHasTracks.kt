/*
 * True when a bulk genre update returned at least one track; a null or empty list gives false.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkGenreUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateGenreHasTracks : Function<BulkGenreUpdateResponse, Boolean> {
    override fun apply(response: BulkGenreUpdateResponse) = !response.tracks.isNullOrEmpty()
}
