/*
 * Translates the Apollo-generated CollaborationRole enum into the domain CollaborationRole of the
 * same name, with one branch for each listed value. A null input, or any value without a branch,
 * yields null, while UNKNOWN__ throws a ParsingException; initWithSafe runs the same mapping
 * through AnalyticsManager.runSafelyAndLog. CollaborationRoleDtoFactory treats the null result as
 * a missing key.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.enums.CollaborationRole
import com.galvoto.global.exceptions.ParsingException

class CollaborationRoleFactory {
    companion object {

        @Throws(ParsingException::class)
        fun initWith(
            collaborationRole: com.galvoto.type.CollaborationRole?
        ) = when (collaborationRole) {
            com.galvoto.type.CollaborationRole.CHARITY -> CollaborationRole.CHARITY
            com.galvoto.type.CollaborationRole.CONTEST_PARTNER -> CollaborationRole.CONTEST_PARTNER
            com.galvoto.type.CollaborationRole.DISTRIBUTOR -> CollaborationRole.DISTRIBUTOR
            com.galvoto.type.CollaborationRole.ENGINEER -> CollaborationRole.ENGINEER
            com.galvoto.type.CollaborationRole.FEATURED_PERFORMER -> CollaborationRole.FEATURED_PERFORMER
            com.galvoto.type.CollaborationRole.MAIN_PERFORMER -> CollaborationRole.MAIN_PERFORMER
            com.galvoto.type.CollaborationRole.MANAGER -> CollaborationRole.MANAGER
            com.galvoto.type.CollaborationRole.NON_PROFIT_ORGANIZATION -> CollaborationRole.NON_PROFIT_ORGANIZATION
            com.galvoto.type.CollaborationRole.PRODUCER -> CollaborationRole.PRODUCER
            com.galvoto.type.CollaborationRole.RECORD_LABEL -> CollaborationRole.RECORD_LABEL
            com.galvoto.type.CollaborationRole.SONG_WRITER -> CollaborationRole.SONG_WRITER
            com.galvoto.type.CollaborationRole.PLAYLISTER -> CollaborationRole.PLAYLISTER
            // Apollo Kotlin produces UNKNOWN__ for a server value that the client schema does not
            // know, so such a role counts as a decoding error instead of being mapped to null.
            com.galvoto.type.CollaborationRole.UNKNOWN__ -> throw ParsingException.enumDecodingException(
                collaborationRole.toString(),
                "CollaborationRole is UNKNOWN__"
            )
            else -> null
        }

        fun initWithSafe(
            collaborationRole: com.galvoto.type.CollaborationRole?
        ) = AnalyticsManager.runSafelyAndLog { initWith(collaborationRole) }
    }
}
