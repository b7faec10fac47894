/*
 * Holds track IDs and a description for a bulk description change, with a required-field count and
 * a request builder.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkDescriptionUpdateRequest

@Deprecated("Remove after Track Refactor")
class DescriptionForm(
    var trackIDs: List<Int> = emptyList(),
    var description: String? = null
): ModelForm {
    override fun missingRequiredFields(): Int {
        var missingFieldCount = 0
        if (trackIDs.isEmpty()) { missingFieldCount += 1 }
        // Blank text counts as missing, so a description of "  " adds one.
        if (description.isNullOrBlank()) { missingFieldCount += 1 }
        return missingFieldCount
    }

    /**
     * Null only when the description is null; blank text still yields a request.
     */
    fun getBulkDescriptionRequest() = description?.let {
        BulkDescriptionUpdateRequest(
        trackIDs,
            it
    ) }

}
