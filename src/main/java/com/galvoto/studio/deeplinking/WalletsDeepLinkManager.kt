/*
 * Sends any URI containing "/wallets" anywhere in it to the wallet screen, switching to the
 * action_my_media tab first and then pushing the wallet fragment.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.wallet.WalletFragment

class WalletsDeepLinkManager {
    companion object {
        const val WALLET_KEY = "/wallets"

        fun handleWalletLink(
            mainCallbacks: MainActivityCallbacks?,
            stringUri: String,
        ): Boolean {
            if (stringUri.contains(WALLET_KEY)) {
                mainCallbacks?.apply {
                    switchTab(R.id.action_my_media)
                    pushFragment(WalletFragment.newInstance())
                }
                // A match returns true even if the callbacks are null.
                return true
            }
            return false
        }
    }
}
