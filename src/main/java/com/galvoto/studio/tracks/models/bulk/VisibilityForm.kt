/*
 * Holds a bulk selection of track IDs and a privacy flag, and turns them into a visibility update
 * request. The form counts one missing field while the selection is empty.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.studio.tracks.api.requests.BulkVisibilityUpdateRequest

@Deprecated(message = "Remove after Track Refactor")
class VisibilityForm(var trackIDs: List<Int> = emptyList(), var isPrivate: Boolean = true): ModelForm {

    val bulkVisibilityRequest: BulkVisibilityUpdateRequest
        get() = BulkVisibilityUpdateRequest(if (isPrivate) {
            BulkVisibilityUpdateRequest.Visibility.PRIVATE.value
        }else {
            BulkVisibilityUpdateRequest.Visibility.PUBLIC.value
        }, this.trackIDs)

    override fun missingRequiredFields(): Int {
        var result = 0
        if (trackIDs.isEmpty()) { result += 1 }
        return result
    }
}
