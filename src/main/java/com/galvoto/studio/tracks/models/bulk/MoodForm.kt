/*
 * Collects a primary and optional secondary mood for a set of track IDs and builds a bulk mood
 * update request, returning null exactly when missingRequiredFields counts the primary mood as
 * missing.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkMoodUpdateRequest

@Deprecated("Remove after Track Refactor")
class MoodForm(
    var trackIDs: List<Int> = emptyList(),
    var primaryMood: MoodV2? = null,
    var secondaryMood: MoodV2? = null
) : ModelForm {

    override fun missingRequiredFields(): Int {
        var missingFields = 0
        if (primaryMood == null) missingFields++
        return missingFields
    }

    fun getBulkMoodRequest(): BulkMoodUpdateRequest? {
        val mood = primaryMood ?: return null
        // A null secondary mood is sent as a null ID.
        return BulkMoodUpdateRequest(
            trackIDs = trackIDs,
            primaryMoodID = mood.id,
            secondaryMoodID = secondaryMood?.id
        )
    }
}
