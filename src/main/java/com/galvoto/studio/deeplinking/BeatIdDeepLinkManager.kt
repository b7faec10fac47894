/*
 * Routes Beat ID asset and copy links to their list screens on the my-media tab, but only once the
 * current user's Beat ID status is completed. Otherwise every link is reported as unhandled.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.beatid.assets.ScanAssetsListFragment
import com.galvoto.beatid.copies.CopiesListFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.global.stores.MainUser

class BeatIdDeepLinkManager {
    companion object {
        private const val TAG = "BEAT_ID_DEEP_LINK"
        const val ASSETS_KEY = "/beat-id/assets"
        const val COPIES_KEY = "/beat-id/copies"

        fun handleBeatIdLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // The status check runs before any matching. A user who has not completed it gets
            // false even for a valid /beat-id/assets link, and no tab switch happens.
            if (!MainUser.instance.isBeatIdStatusCompleted()) {
                return false
            }

            // Assets is checked first, so a link containing both keys opens the assets list.
            if (stringUri.contains(ASSETS_KEY)) {
                mainCallbacks?.switchTab(R.id.action_my_media)
                (mainCallbacks as NavigationCallbacks?)?.pushFragment(ScanAssetsListFragment.newInstance())
            } else if (stringUri.contains(COPIES_KEY)) {
                mainCallbacks?.switchTab(R.id.action_my_media)
                (mainCallbacks as NavigationCallbacks?)?.pushFragment(CopiesListFragment.newInstance())
            } else {
                return false
            }

            return true
        }
    }
}
