/*
 * Routes contract links for tracks, albums and sound kits to a list screen on the my-media tab.
 * With the MIGRATION_STUDIO_2 AB feature, the newer contracts list opens filtered by the matching
 * ContractType. Without it, all three keys lead to the same licenses screen. A matched key returns
 * true even when mainCallbacks is null and nothing is pushed, and an unmatched link returns false
 * with no side effect.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.licenses.list.ContractsListFragment
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.auth.AbFeature
import com.galvoto.studio.R
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.licenses.LicensesFragment

class ContractsDeepLinkManager {

    companion object {
        private const val TAG = "CONTRACTS_DEEP_LINK"
        /**
         * These keys also contain the /tracks, /albums and /sound-kits keys of
         * ContentDeepLinkManager. Whichever handler the caller tries first claims such a link.
         */
        const val TRACKS_KEY = "/contracts/tracks"
        const val ALBUMS_KEY = "/contracts/albums"
        const val SOUND_KITS_KEY = "/contracts/sound-kits"

        fun handleContractLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            when {
                stringUri.contains(TRACKS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    // The null check guards the non-safe casts below. A cast still throws if the
                    // callbacks object does not implement NavigationCallbacks.
                    if (mainCallbacks != null) {
                        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            (mainCallbacks as NavigationCallbacks).pushFragment(ContractsListFragment.newInstance(ContractType.TRACK))
                        } else {
                            (mainCallbacks as NavigationCallbacks).pushFragment(LicensesFragment.newInstance())
                        }
                    }
                }
                stringUri.contains(ALBUMS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    if (mainCallbacks != null) {
                        // For example, /contracts/albums with the feature pushes
                        // ContractsListFragment for ContractType.ALBUM. Without the feature it
                        // pushes LicensesFragment, the same screen as for tracks.
                        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            (mainCallbacks as NavigationCallbacks).pushFragment(ContractsListFragment.newInstance(ContractType.ALBUM))
                        } else {
                            (mainCallbacks as NavigationCallbacks).pushFragment(LicensesFragment.newInstance())
                        }
                    }
                }
                stringUri.contains(SOUND_KITS_KEY) -> {
                    mainCallbacks?.switchTab(R.id.action_my_media)
                    if (mainCallbacks != null) {
                        if(MainUser.instance.hasAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                            (mainCallbacks as NavigationCallbacks).pushFragment(ContractsListFragment.newInstance(ContractType.SOUND_KIT))
                        } else {
                            (mainCallbacks as NavigationCallbacks).pushFragment(LicensesFragment.newInstance())
                        }
                    }
                }
                else -> return false
            }

            return true
        }
    }
}
