/*
 * Builds a CollaboratorSimple from a CollaborationFragment, throwing ParsingException unless the
 * fragment, its created value, its id and a recognised status are all present. The profiles and
 * role go through the safe factories and may end up null, while the nested collaboration item is
 * passed to CollaboratorItemFactory.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.CollaboratorSimple
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.models.factories.musician.ProfileFactory

class CollaboratorSimpleFactory {


    companion object {
        @Throws(ParsingException::class)
        fun initWith(fragment: CollaborationFragment?): CollaboratorSimple {
            val fragment = fragment
            if (fragment == null) {
                throw ParsingException.decodingException(fragment.toString(), "CollaborationFragment.status is Null")
            }

            fragment.run {
                // Named arguments are evaluated in the order written, so the item is built first
                // and then the created, id and status checks run in turn; the first missing value
                // decides the exception message. A status whose raw value matches no
                // CollaboratorState maps to null and is rejected the same way as a missing one.
                return CollaboratorSimple(
                        collaboratorItem = CollaboratorItemFactory.initWith(collaborationItem?.collaborationItemFragment),
                        created = fragment.created ?: throw ParsingException.decodingException(fragment.toString(), "CollaborationFragment.created is Null"),
                        guestCollaborator = ProfileFactory.initWithSafe(guestCollaborator?.simpleProfileFragment),
                        id = fragment.id ?: throw ParsingException.decodingException(fragment.toString(), "CollaborationFragment.id is Null"),
                        itemId = itemId,
                        mainCollaborator = ProfileFactory.initWithSafe(mainCollaborator?.simpleProfileFragment),
                        profitShare = profitShare,
                        publishingShare = publishingShare,
                        status = CollaboratorStateFactory.initWith(fragment.status) ?: throw ParsingException.decodingException(fragment.toString(), "CollaborationFragment.status is Null"),
                        role = CollaborationRoleDtoFactory.initWithSafe(collaborationRole?.collaborationRoleDtoFragment)
                )
            }

        }
    }

}
