/*
 * Finds a profile name before "/feed" and opens that user's profile on the my-media tab.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.profile.UserProfileFragment
import kotlin.text.Regex

class ProfileDeepLinkManager {
    companion object {
        private const val TAG = "PROFILE_DEEP_LINK"

        fun handleProfileWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val profileNamePathRegex = Regex("/([a-zA-Z0-9_]*)/feed")
            val urlMatch = profileNamePathRegex.find(stringUri)

            // "/beatmaker_1/feed" yields "beatmaker_1". The capture may be empty, so "//feed"
            // still matches and passes an empty name; no match returns false.
            val profileName = urlMatch?.groupValues?.lastOrNull() ?: run { return false }
            mainActivityCallbacks?.let {
                it.switchTab(R.id.action_my_media)
                it.pushFragment(UserProfileFragment.newInstance(profileName))
            }
            return true
        }
    }
}
