/*
 * Claims any link containing "/promote" and switches to the promote tab when callbacks exist,
 * returning true either way.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R

class PromoteDeepLinkManager {
    companion object {
        const val PROMOTE_KEY = "/promote"

        private const val TAG = "PROMOTE_DEEP_LINK"

        fun handlePromoteLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            if (stringUri.contains(PROMOTE_KEY)) {
                mainCallbacks?.switchTab(R.id.action_promote)
                return true
            }
            return false
        }
    }
}
