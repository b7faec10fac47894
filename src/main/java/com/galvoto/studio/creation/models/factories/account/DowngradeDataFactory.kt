/*
 * Gathers an account's downgrade flags and preserved-track date into a DowngradeData. These are
 * paired with a track count that the caller supplies, rather than one read from the fragment.
 */
package com.galvoto.studio.creation.models.factories.account

import com.galvoto.fragment.AccountFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.auth.DowngradeData

class DowngradeDataFactory {
    companion object {
        @Throws(ParsingException::class)
        fun initWith(
            accountFragment: AccountFragment,
            trackCount: Int
        ): DowngradeData{

            // Each missing flag is read as false, so an account fragment with no downgrade fields
            // yields three false flags.
            val hasDowngradeInProgress = accountFragment.hasDowngradeInProgress ?: false
            val downgradeAwarenessPreservedTracks = accountFragment.downgradeAwarenessPreservedTracks ?: false
            val reachedFreeTracksLimit = accountFragment.reachedFreeTracksLimit ?: false
            // The date stays null when either the preserved track set or its inner fragment is
            // absent.
            val preservedTrackSetDate = accountFragment.preservedTrackSet?.preservedTrackSetFragment?.consolidationDate

            return DowngradeData(hasDowngradeInProgress, downgradeAwarenessPreservedTracks, reachedFreeTracksLimit, preservedTrackSetDate, trackCount)
        }
    }
}
