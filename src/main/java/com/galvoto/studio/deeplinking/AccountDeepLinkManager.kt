/*
 * Handles links containing /account by opening the account settings screen on the my-media tab,
 * and returns whether it handled the link.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.interfaces.NavigationCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.account.AccountSettingsFragment

/**
 * account link: /account
 */
class AccountDeepLinkManager {

    companion object {
        const val ACCOUNT_KEY = "/account"

        fun handleAccountLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // This is a substring check, so /account-plan also matches here. Which handler claims
            // such a link depends on the order the caller tries them.
            if (stringUri.contains(ACCOUNT_KEY)) {
                mainCallbacks?.switchTab(R.id.action_my_media)
                (mainCallbacks as NavigationCallbacks?)?.pushFragment(AccountSettingsFragment.newInstance())
                return true
            }
            return false
        }
    }
}
