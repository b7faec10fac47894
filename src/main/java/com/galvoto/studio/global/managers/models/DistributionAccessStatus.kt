/*
 * Holds three distribution access flags, built from an optional fragment. A null fragment or a
 * null field yields false for that flag.
 */
package com.galvoto.studio.global.managers.models

import com.galvoto.fragment.DistributionAccessStatusFragment

class DistributionAccessStatus(
    val hasActiveSubscription: Boolean = false,
    val hasAlbumAccess: Boolean = false,
    val hasCollaborationAccess: Boolean = false) {

    companion object {
        fun initWith(distributionAccessStatusFragment: DistributionAccessStatusFragment?): DistributionAccessStatus {
            return DistributionAccessStatus(
                hasActiveSubscription = distributionAccessStatusFragment?.distributionActiveSubscription ?: false,
                hasAlbumAccess = distributionAccessStatusFragment?.distributionReleasesAccess ?: false,
                hasCollaborationAccess = distributionAccessStatusFragment?.distributionCollabsAccess ?: false
            )
        }
    }

    /**
     * hasActiveSubscription is not checked here, so an active subscription with neither album nor
     * collaboration access returns false.
     */
    fun hasAnyDistributionAccess(): Boolean = hasAlbumAccess || hasCollaborationAccess
}
