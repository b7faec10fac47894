/*
 * Holds one release date for a set of track IDs and builds a bulk release date request with the
 * date formatted by toStringServerFormat.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.toStringServerFormat
import com.galvoto.studio.tracks.api.requests.BulkReleaseDateUpdateRequest
import java.util.Date

@Deprecated("Remove after Track Refactor")
class ReleaseDateForm(
    var trackIDs: List<Int> = emptyList(),
    var releaseDate: Date? = Date()
) : ModelForm {

    /**
     * The date defaults to now, so a new form counts only an empty track list; empty tracks plus a
     * null date give 2.
     */
    override fun missingRequiredFields(): Int {
        var missingFields = 0
        if (trackIDs.isEmpty()) missingFields++
        if (releaseDate == null) missingFields++
        return missingFields
    }

    fun getBulkReleaseDateRequest(): BulkReleaseDateUpdateRequest? {
        // The track list is not checked here.
        val date = releaseDate ?: return null
        val dateString = date.toStringServerFormat()

        return BulkReleaseDateUpdateRequest(
            trackIDs = trackIDs,
            releaseDate = dateString
        )
    }
}
