/*
 * Builds GraphQL inputs for bulk Content ID submission from the chosen tracks and the onboarding
 * form. Collaborators come from the form, excluding the main collaborator. Track selection is sent
 * as explicit ids, as filters, or with the select-all flag.
 */
package com.galvoto.studio.creation.contentid.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.extensions.getCollaborationRole
import com.galvoto.contentid.models.ContentIdTracksToBeSubmitted
import com.galvoto.contentid.onboarding.models.ContentIdTrackForm
import com.galvoto.type.BulkContentIdTrackWithCollabsInput
import com.galvoto.type.CollaborationRole
import com.galvoto.type.ContentIdCollaborationInput

/**
 * Empty lists are sent as absent, not as empty arrays. dspId carries only the checked DSPs and is
 * absent when none are checked.
 */
fun ContentIdTracksToBeSubmitted.getBulkContentIdTrackWithCollabsInput(contentIdTrackForm: ContentIdTrackForm): BulkContentIdTrackWithCollabsInput {
    // callbackId is absent when null, and selectAll is always sent. For example, with tracksIds
    // empty and filters non-empty, ids is absent and filters is present. The collaborator list is
    // built twice: once for the emptiness check and once for the value.
    return BulkContentIdTrackWithCollabsInput(
        callbackId = Optional.presentIfNotNull(callbackId),
        collaborations = if(contentIdTrackForm.getContentIdTrackCollaboratorsInput().isEmpty()) Optional.absent() else Optional.presentIfNotNull(contentIdTrackForm.getContentIdTrackCollaboratorsInput()),
        dspId = if(contentIdTrackForm.groupStoresForm.dspList.any { it.isCurrentChecked }) Optional.presentIfNotNull(contentIdTrackForm.groupStoresForm.dspList.filter { it.isCurrentChecked }.map { it.contentIdDsp.id }) else Optional.absent(),
        excludedIds = if(tracksExcludedIds.isEmpty()) Optional.absent() else Optional.presentIfNotNull(tracksExcludedIds),
        // Filters are only sent when no explicit track ids are given
        filters = if(filters.isNotEmpty() && tracksIds.isEmpty()) Optional.presentIfNotNull(filters) else Optional.absent(),
        ids = if(tracksIds.isEmpty()) Optional.absent() else Optional.presentIfNotNull(tracksIds),
        selectAll = Optional.presentIfNotNull(isAllSelected)
    )
}

/**
 * The main collaborator is skipped, so a form that holds only the main collaborator yields an
 * empty list. A collaborator without a role is sent as CONTEST_PARTNER. contentIdShare is passed
 * through unchanged.
 */
fun ContentIdTrackForm.getContentIdTrackCollaboratorsInput(): List<ContentIdCollaborationInput> {
    return collaboratorsForm.collaborators.filter { !it.isMainCollaborator }.map { collaborator ->
        ContentIdCollaborationInput(
            collaboratorId = collaborator.collaboratorId ?: "",
            role = collaborator.role?.getCollaborationRole() ?: CollaborationRole.CONTEST_PARTNER,
            ugcShare = collaborator.contentIdShare
        )
    }
}
