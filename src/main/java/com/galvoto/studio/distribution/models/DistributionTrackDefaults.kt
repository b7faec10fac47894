/*
 * Holds the default audio locales and contributor roles for distribution tracks, built by initWith
 * from two optional fragment lists. Each list is converted on its own, and a null list gives an
 * empty one. Audio locales map every entry, nulls included, through AudioLocale.initWith.
 * Contributor roles use mapNotNull, so entries for which ContributorRoleFactory returns null are
 * dropped.
 */
package com.galvoto.studio.distribution.models

import com.galvoto.collaborations.models.distribution.ContributorRole
import com.galvoto.fragment.DistributionAudioLocaleFragment
import com.galvoto.fragment.DistributionContributorRoleFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studio.creation.collaborator.factory.ContributorRoleFactory

class DistributionTrackDefaults(
    val audioLocales: List<AudioLocale>,
    val contributorRoles: List<ContributorRole>
) {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(
            audioLocalesList: List<DistributionAudioLocaleFragment?>?,
            contributorRolesList: List<DistributionContributorRoleFragment?>?,
        ): DistributionTrackDefaults {
            // Audio locales parsing
            val audioLocales = audioLocalesList?.map { AudioLocale.initWith(it) } ?: emptyList()
            // Contributor roles parsing
            val contributorRoles =
                contributorRolesList?.mapNotNull { ContributorRoleFactory.initWith(it) } ?: emptyList()
            // For example, three role fragments where the factory returns null for one give a list
            // of two roles.
            return DistributionTrackDefaults(audioLocales, contributorRoles)
        }
    }
}
