/*
 * Builds a DistributionCollaborator from a DistributionCollaboratorFragment. The name passes
 * through unchanged, the primary flag goes through PrimaryDistribution.initWith, and the
 * contributor role goes through ContributorRoleFactory. initWithSafe passes the throwing initWith
 * to AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.studio.creation.collaborator.factory

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.collaborations.models.enums.PrimaryDistribution
import com.galvoto.fragment.DistributionCollaboratorFragment
import com.galvoto.global.exceptions.ParsingException

class DistributionCollaboratorFactory {
    companion object {

        fun initWithSafe(distributionCollaboratorFragment: DistributionCollaboratorFragment?): DistributionCollaborator = AnalyticsManager.runSafelyAndLog({ initWith(distributionCollaboratorFragment) })
        @Throws(ParsingException::class)
        fun initWith(distributionCollaboratorFragment: DistributionCollaboratorFragment?): DistributionCollaborator {

            val fragment = distributionCollaboratorFragment

            if (fragment == null) {
                throw ParsingException.decodingException(distributionCollaboratorFragment.toString(), "DistributionCollaboratorFragment is Null")
            }

            // A missing nested contributorRole gives a null role. A contributor role that is
            // present but lacks an id or name throws from ContributorRoleFactory, and that
            // ParsingException leaves this method the same way as the one for a null input.
            fragment.run {

                return DistributionCollaborator(
                        name = name,
                        isPrimary = PrimaryDistribution.initWith(primary),
                        contributorRole = ContributorRoleFactory.initWith(contributorRole?.distributionContributorRoleFragment),
                )
            }
        }
    }
}
