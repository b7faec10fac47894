/*
 * Builds collaborator models from two GraphQL fragments through overloaded initWith methods. A
 * CollaboratorProfileFragment becomes a com.galvoto.models.Collaborator wrapped around a musician
 * from MusicianFactory. A CollaborationFragment becomes a
 * com.galvoto.collaborations.models.Collaborator whose profiles, role and status come from other
 * factories. A null fragment or a missing required value throws a ParsingException, and
 * initWithSafe wraps only the profile overload in AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.fragment.CollaboratorProfileFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.Collaborator
import com.galvoto.studio.creation.models.factories.musician.MusicianFactory
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory

class CollaboratorFactory {



    companion object {

        fun initWith(collaborator: CollaboratorProfileFragment?): Collaborator {
            if (collaborator == null) {
                throw ParsingException.decodingException(
                    collaborator.toString(),
                    "CollaboratorProfileFragment is Null"
                )
            }
            // A null result from MusicianFactory counts as a decoding error.
            val musician = MusicianFactory.initWith(collaborator)
                ?: throw ParsingException.decodingException(
                    collaborator.toString(),
                    "CollaboratorProfileFragment.musician is Null"
                )
            // Only the musician is read from the fragment; the other four constructor arguments
            // are fixed literals.
            return Collaborator(musician, -1, "", -1, -2.0)
        }

        fun initWithSafe(collaborator: CollaboratorProfileFragment?) =
            AnalyticsManager.runSafelyAndLog {
                initWith(collaborator)
            }

        fun initWith(collaboratorFragment: CollaborationFragment?): com.galvoto.collaborations.models.Collaborator {
            val collaborator = collaboratorFragment
                ?: throw ParsingException.decodingException(
                    collaboratorFragment.toString(),
                    "CollaboratorFragment is Null"
                )

            // Only a null id throws here. Both profiles are parsed through
            // ProfileFactory.initWithSafe, ugcShare is stored as contentIdShare with 0.0 when it
            // is absent, and an unrecognised status becomes null through
            // CollaborationStatusFactory.
            return com.galvoto.collaborations.models.Collaborator(
                id = collaborator.id
                    ?: throw ParsingException.decodingException(
                        collaborator.toString(),
                        "Id is Null"
                    ),
                itemId = collaborator.itemId,
                collaboratorId = collaborator.collaboratorId,
                guestProfile = ProfileFactory.initWithSafe(collaborator.guestCollaborator?.simpleProfileFragment),
                mainProfile = ProfileFactory.initWithSafe(collaborator.mainCollaborator?.simpleProfileFragment),
                role = CollaboratorRoleFactory.initWith(
                    collaborator.collaborationRole?.collaborationRoleDtoFragment
                ),
                profitShare = collaborator.profitShare,
                publishingShare = collaborator.publishingShare,
                contentIdShare = collaborator.ugcShare ?: 0.0,
                status = CollaborationStatusFactory.initWith(collaborator.status)

            )
        }

    }
}
