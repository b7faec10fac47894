/*
 * Builds a Collaborator domain object from a CollaborationFragment, failing with a
 * ParsingException when the fragment or its id is missing. The guest and main profiles go through
 * ProfileFactory.initWith, and the role goes through CollaboratorRoleFactory, which yields null
 * when the nested role fragment is absent.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.Collaborator
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory

class CollaboratorLocalFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(collaboratorFragment: CollaborationFragment?): Collaborator {
            val fragment = collaboratorFragment

            // A null input throws instead of returning null. The message carries the text "null"
            // because toString on a null reference gives that in Kotlin.
            if (fragment == null) {
                throw ParsingException.decodingException(collaboratorFragment.toString(), "CollaboratorFragment is Null")
            }

            fragment.run {

                return Collaborator(
                        id = id ?: throw ParsingException.decodingException(fragment.toString(), "Id is Null"),
                        guestProfile = ProfileFactory.initWith(guestCollaborator?.simpleProfileFragment),
                        mainProfile = ProfileFactory.initWith(mainCollaborator?.simpleProfileFragment),
                        itemId = itemId,
                        collaboratorId = collaboratorId,
                        profitShare = profitShare,
                        publishingShare = publishingShare,
                        role = CollaboratorRoleFactory.initWith(collaborationRole?.collaborationRoleDtoFragment)
                )
            }

        }
    }
}
