/*
 * Declares a contract for mapping Apollo GraphQL fragment data, and in one case a status string,
 * onto the collaboration model types. Every parameter and every return type is nullable, so
 * callers must be ready for a null result from any of them.
 */
package com.galvoto.collaborations.interfaces

import com.apollographql.apollo3.api.Fragment
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.models.tracks.CollaboratorRole

interface CollaborationModels {
    fun getCollaborator(collaborationFragment: Fragment.Data?): Collaborator?
    fun getCollaboratorItem(collaborationItemFragment: Fragment.Data?): CollaboratorItem?
    fun getCollaborationStatus(collaborationStatus: String?): CollaborationStatus?
    fun getCollaboratorRole(collaborationFragment: Fragment.Data?): CollaboratorRole?
    fun getCollaborationRoleDto(collaborationRoleDtoFragment: Fragment.Data?): CollaborationRoleDto?
}
