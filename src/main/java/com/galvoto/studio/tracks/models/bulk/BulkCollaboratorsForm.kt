/*
 * Pairs track IDs with the collaborator list kept by CollaboratorsForm and converts them into one
 * bulk collaborators request.
 */
package com.galvoto.studio.tracks.models.bulk

import com.galvoto.studio.tracks.api.requests.BulkCollaboratorsUpdateRequest
import com.galvoto.studio.tracks.models.form.CollaboratorForm
import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.studio.tracks.models.form.TrackCollaboratorForm

@Deprecated("Remove after Track Refactor")
class BulkCollaboratorsForm(
    var trackIDs: List<Int> = emptyList(),
    collaborators: MutableList<CollaboratorForm> = mutableListOf()
): CollaboratorsForm (collaborators) {

    /**
     * Only TrackCollaboratorForm entries with both a user idV2 and a role value become request
     * collaborators. mapNotNull drops every other entry, so an entry missing either one is left
     * out of the request without any error.
     */
    fun getBulkCollaboratorsRequest() = BulkCollaboratorsUpdateRequest(
        trackIDs, this.collaborators.mapNotNull {
            if (it is TrackCollaboratorForm && it.user?.idV2 != null && it.role?.value != null) {
                BulkCollaboratorsUpdateRequest.Collaborator(
                    it.user?.idV2!!,
                    it.profitShare,
                    it.publishing,
                    it.role?.value!!
                )
            } else {
                null
            }
        })

}
