/*
 * Builds a domain CollaborationRoleDto from the GraphQL role fragment, requiring the fragment, a
 * known role key and a verbose name, and throwing a ParsingException when any of them is missing.
 * CollaborationRoleFactory translates the key, and initWithSafe runs the same parse through
 * AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.fragment.CollaborationRoleDtoFragment
import com.galvoto.global.exceptions.ParsingException

class CollaborationRoleDtoFactory {

    companion object {
        fun initWithSafe(role: CollaborationRoleDtoFragment?) =
            AnalyticsManager.runSafelyAndLog {
                initWith(role)
            }

        @Throws(ParsingException::class)
        fun initWith(role: CollaborationRoleDtoFragment?): CollaborationRoleDto {
            if (role == null) {
                throw ParsingException.decodingException(
                    role.toString(),
                    "CollaboratorProfileFragment.role is Null"
                )
            }

            // A null key makes CollaborationRoleFactory return null, which is caught here, while
            // an UNKNOWN__ key throws inside that factory before this check is reached.
            val key = CollaborationRoleFactory.initWith(role.key)
                ?: throw ParsingException.decodingException(
                    role.toString(),
                    "CollaboratorProfileFragment.key is Null"
                )

            val verboseName = role.verboseName
                ?: throw ParsingException.decodingException(
                    role.toString(),
                    "CollaboratorProfileFragment.verboseName is Null"
                )


            return CollaborationRoleDto(
                key,
                verboseName
            )
        }
    }
}
