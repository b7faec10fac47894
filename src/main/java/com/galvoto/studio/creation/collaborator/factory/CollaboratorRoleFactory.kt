/*
 * Produces CollaboratorRole values from three kinds of input: a key/value StringPairFragment
 * handed to KeyValuePairFactory together with the CollaboratorRole class, a plain string, or a
 * CollaborationRoleDtoFragment.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.fragment.CollaborationRoleDtoFragment
import com.galvoto.fragment.StringPairFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.CollaboratorRole
import com.galvoto.studio.creation.models.factories.common.KeyValuePairFactory

class CollaboratorRoleFactory {
    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(stringPairFragment: StringPairFragment?): CollaboratorRole = KeyValuePairFactory.initWith(stringPairFragment, CollaboratorRole::class.java)
        fun initWithSafe(stringPairFragment: StringPairFragment?): CollaboratorRole? = KeyValuePairFactory.initWithSafe(stringPairFragment, CollaboratorRole::class.java)

        /**
         * A non-null string fills both fields, so "x" becomes CollaboratorRole("x", "x"), and null
         * gives null.
         */
        fun initWithSafe(role: String?): CollaboratorRole? {
            role?.run {
                return CollaboratorRole(role, role)
            }
            return null
        }

        /**
         * Unlike the throwing factories in this package, a null fragment returns null. A missing
         * key or verbose name becomes an empty string instead of causing a failure.
         */
        fun initWith(collaborationRoleDtoFragment: CollaborationRoleDtoFragment?): CollaboratorRole? {
            val fragment = collaborationRoleDtoFragment

            if (fragment == null) {
                return null
            }

            fragment.run {
                return CollaboratorRole(key?.name.orEmpty(), verboseName.orEmpty())
            }
        }
    }
}
