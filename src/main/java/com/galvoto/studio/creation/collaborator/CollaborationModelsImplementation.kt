/*
 * Implements CollaborationModels by turning untyped Apollo Fragment.Data objects into
 * collaboration domain models. Each fragment-based method checks its argument's runtime type
 * against the one generated fragment class it accepts and hands it to the matching factory. A null
 * argument or any other fragment type yields null instead of failing. The status method takes a
 * raw string and resolves it through the GraphQL enum before conversion.
 */
package com.galvoto.studio.creation.collaborator

import com.apollographql.apollo3.api.Fragment
import com.galvoto.collaborations.interfaces.CollaborationModels
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.CollaborationItemFragment
import com.galvoto.fragment.CollaborationRoleDtoFragment
import com.galvoto.fragment.StringPairFragment
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.studio.creation.collaborator.factory.CollaborationRoleDtoFactory
import com.galvoto.studio.creation.collaborator.factory.CollaborationStatusFactory
import com.galvoto.studio.creation.collaborator.factory.CollaboratorFactory
import com.galvoto.studio.creation.collaborator.factory.CollaboratorItemFactory
import com.galvoto.studio.creation.collaborator.factory.CollaboratorRoleFactory

/**
 * The alias keeps the GraphQL status enum apart from the domain CollaborationStatus imported
 * above, because both share the same simple name.
 */
typealias GraphQLCollaborationStatus = com.galvoto.type.CollaborationStatus

class CollaborationModelsImplementation : CollaborationModels {
    /**
     * Delegates to initWithSafe, so the result can still be null after the type check passes.
     */
    override fun getCollaborationRoleDto(collaborationRoleDtoFragment: Fragment.Data?): CollaborationRoleDto? {
        return if (collaborationRoleDtoFragment is CollaborationRoleDtoFragment) {
            CollaborationRoleDtoFactory.initWithSafe(collaborationRoleDtoFragment)
        } else {
            null
        }
    }

    override fun getCollaborator(collaborationFragment: Fragment.Data?): Collaborator? {
        return if (collaborationFragment is CollaborationFragment) {
            CollaboratorFactory.initWith(collaborationFragment)
        } else {
            null
        }
    }

    /**
     * A role is read from a generic StringPairFragment, not from a role-specific fragment. Any
     * string-pair fragment passed here is handed to CollaboratorRoleFactory.
     */
    override fun getCollaboratorRole(collaborationFragment: Fragment.Data?): CollaboratorRole? {
        return if (collaborationFragment is StringPairFragment) {
            CollaboratorRoleFactory.initWithSafe(collaborationFragment)
        } else {
            null
        }
    }

    override fun getCollaboratorItem(collaborationItemFragment: Fragment.Data?): CollaboratorItem? {
        return if (collaborationItemFragment is CollaborationItemFragment) {
            CollaboratorItemFactory.initWith(collaborationItemFragment)
        } else {
            null
        }
    }

    /**
     * A null string returns null at once. Otherwise safeValueOf on the Apollo-generated enum maps
     * an unrecognised raw value to its unknown constant rather than throwing. The factory then
     * converts that constant.
     */
    override fun getCollaborationStatus(collaborationStatus: String?): CollaborationStatus? {
        return if (collaborationStatus != null) {
            CollaborationStatusFactory.initWith(
                GraphQLCollaborationStatus.safeValueOf(collaborationStatus)
            )
        }
        else
            null
    }
}
