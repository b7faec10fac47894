/*
 * Recognises a global-create link by substring anywhere in the string and, when callbacks exist,
 * switches to the my-media tab and then opens the create-content bottom sheet. Any matching link
 * returns true, even with null callbacks, so the caller treats it as handled.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.media.CreateContentSheetFragment

class GlobalContentDeepLinkManager {
    companion object {
        const val PATH_GLOBAL_CONTENT = "global-create"

        private const val TAG = "GLOBAL_CONTENT_DEEP"

        fun handleCreateContentLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            if (stringUri.contains(PATH_GLOBAL_CONTENT)) {
                mainCallbacks?.let {
                    it.switchTab(R.id.action_my_media)
                    it.showBottomSheet(CreateContentSheetFragment.newInstance())
                }
                return true
            }
            return false
        }
    }
}
