/*
 * Converts a DistributionContributorRoleFragment into a ContributorRole that requires both an id
 * and a name.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.collaborations.models.distribution.ContributorRole
import com.galvoto.fragment.DistributionContributorRoleFragment
import com.galvoto.global.exceptions.ParsingException

class ContributorRoleFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(contributorRoleFragment: DistributionContributorRoleFragment?) : ContributorRole? {

            val fragment = contributorRoleFragment

            // An absent fragment is allowed and gives null. A present fragment lacking its id or
            // name throws ParsingException, so a half-filled fragment never becomes a
            // ContributorRole.
            if (fragment == null) return null

            fragment.run {
                val id = id ?:
                throw ParsingException.decodingException(contributorRoleFragment.toString(),"DistributionContributorRoleFragment.id is Null")

                val name = name ?:
                throw ParsingException.decodingException(contributorRoleFragment.toString(),"DistributionContributorRoleFragment.name is Null")

                return ContributorRole(id = id, name = name)
            }
        }
    }
}
