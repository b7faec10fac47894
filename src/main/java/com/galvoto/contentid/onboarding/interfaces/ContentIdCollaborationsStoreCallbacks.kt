/*
 * Declares the Rx operations the content ID flow uses to load collaborator roles and to add,
 * update or remove a collaboration, with removal keyed by ID.
 */
package com.galvoto.contentid.onboarding.interfaces

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.models.tracks.CollaboratorRole

import io.reactivex.rxjava3.core.Single

interface ContentIdCollaborationsStoreCallbacks {
    fun getCollaboratorRoles() : Single<List<CollaboratorRole>>
    fun addCollaboration(collaboration: Collaborator) : Single<Collaborator>
    fun updateCollaboration(collaboration: Collaborator) : Single<Collaborator>
    fun removeCollaboration(collaborationID: String) : Single<String>
}
