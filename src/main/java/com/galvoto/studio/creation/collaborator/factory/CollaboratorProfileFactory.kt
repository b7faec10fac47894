/*
 * Turns either a CollaboratorProfileFragment or a CollaborationFragment into a CollaboratorProfile
 * that pairs a profile with a role. Each initWith throws ParsingException when its input, role or
 * profile cannot be resolved. The initWithSafe overloads pass the same call to
 * AnalyticsManager.runSafelyAndLog instead of calling it directly.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.CollaboratorProfile
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.CollaboratorProfileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory

class CollaboratorProfileFactory {
    companion object {

        fun initWithSafe(collaboratorProfileFragment: CollaboratorProfileFragment?): CollaboratorProfile = AnalyticsManager.runSafelyAndLog({ initWith(collaboratorProfileFragment) })

        fun initWithSafe(collaborator: CollaborationFragment?): CollaboratorProfile = AnalyticsManager.runSafelyAndLog({ initWith(collaborator) })

        @Throws(ParsingException::class)
        fun initWith(collaboratorProfileFragment: CollaboratorProfileFragment?): CollaboratorProfile {
            val fragment = collaboratorProfileFragment
            if (fragment == null) {
                throw ParsingException.decodingException(collaboratorProfileFragment.toString(), "CollaboratorProfileFragment is Null")
            }

            fragment.run {
                val roleFragment = collaborationRole?.collaborationRoleDtoFragment

                // The role is resolved before the profile here, so when both are missing the role
                // error is the one raised. A null from the safe role factory, including an absent
                // nested fragment, becomes a thrown ParsingException.
                val role: CollaborationRoleDto = CollaborationRoleDtoFactory.initWithSafe(roleFragment) ?:
                throw ParsingException.decodingException(collaboratorProfileFragment.toString(), "CollaboratorProfileFragment.role is Null")

                // The profile is built from the whole fragment, not from a nested field.
                val profile = ProfileFactory.initWithSafe(fragment)  ?:
                throw ParsingException.decodingException(collaboratorProfileFragment.toString(), "CollaboratorProfileFragment.profile is Null")

                return CollaboratorProfile(profile, role)
            }
        }


        @Throws(ParsingException::class)
        fun initWith(collaborator: CollaborationFragment?): CollaboratorProfile {
            val fragment = collaborator
            if (fragment == null) {
                throw ParsingException.decodingException(collaborator.toString(), "collaborator is Null")
            }

            fragment.run {
                // Only the guest collaborator's profile is used, and the main collaborator on the
                // same fragment is ignored by this path. Unlike the overload above, the profile is
                // checked before the role.
                val profile = ProfileFactory.initWithSafe(fragment.guestCollaborator?.simpleProfileFragment) ?:
                throw ParsingException.decodingException(fragment.toString(), "collaborator.Profile is Null")


                val role = CollaborationRoleDtoFactory.initWithSafe(collaborator?.collaborationRole?.collaborationRoleDtoFragment) ?:
                throw ParsingException.decodingException(fragment.toString(), "collaborator.Profile is Null")

                return CollaboratorProfile(profile, role)
            }


        }
    }
}
