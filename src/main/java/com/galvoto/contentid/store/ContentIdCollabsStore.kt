package com.galvoto.contentid.store

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.models.tracks.CollaboratorRole

import io.reactivex.rxjava3.core.Single

/**
 * Holds no state; every call goes straight to ContentIdWrapper.getContentIdRequests(), so results and
 * errors come back unchanged from the request layer.
 */
class ContentIdCollabsStore {

    fun addCollaboration(collaboration: Collaborator): Single<Collaborator> {
        return ContentIdWrapper.getContentIdRequests().addCollaboration(collaboration)
    }

    fun updateCollaboration(collaboration: Collaborator): Single<Collaborator> {
        return ContentIdWrapper.getContentIdRequests().updateCollaboration(collaboration)
    }

    fun removeCollaboration(collaborationID: String): Single<String> {
        return ContentIdWrapper.getContentIdRequests().removeCollaboration(collaborationID)
    }

    fun getCollaboratorRoles(): Single<List<CollaboratorRole>> {
        return ContentIdWrapper.getContentIdRequests().getCollaboratorRoles()
    }
}
