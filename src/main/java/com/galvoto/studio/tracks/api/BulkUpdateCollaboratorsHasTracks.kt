/*
 * Reports whether a bulk collaborators update returned any tracks: true for one or more, false
 * when the list is null or empty.
 */
package com.galvoto.studio.tracks.api

import com.galvoto.studio.tracks.api.responses.BulkCollaboratorsUpdateResponse

import io.reactivex.rxjava3.functions.Function

internal object BulkUpdateCollaboratorsHasTracks : Function<BulkCollaboratorsUpdateResponse, Boolean> {
    override fun apply(response: BulkCollaboratorsUpdateResponse) = !response.tracks.isNullOrEmpty()
}
