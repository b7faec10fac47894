/*
 * Collects a genre choice for a set of track IDs and builds a bulk genre update request from it,
 * returning null exactly when missingRequiredFields counts the primary genre as missing.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkGenreUpdateRequest

@Deprecated("Remove after Track Refactor")
class GenreForm(
    var trackIDs: List<Int> = emptyList(),
    var primaryGenre: GenreV2? = null,
    var subGenre: GenreV2? = null
) : ModelForm {

    override fun missingRequiredFields(): Int {
        // An empty track list is not counted, so the result is only 0 or 1.
        var missingFields = 0
        if (primaryGenre == null) missingFields++
        return missingFields
    }

    fun getBulkGenreRequest(): BulkGenreUpdateRequest? {
        val primaryId = primaryGenre?.id ?: return null
        return BulkGenreUpdateRequest(
            trackIDs = trackIDs,
            primaryGenreID = primaryId,
            primarySubGenreID = subGenre?.id
        )
    }
}
