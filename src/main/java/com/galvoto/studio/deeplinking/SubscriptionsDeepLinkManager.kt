/*
 * Claims the producer-subscriptions universal link, switching to the overview tab at once and
 * opening the subscription dialog after a delay.
 */
package com.galvoto.studio.deeplinking

import android.os.Handler
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.media.subscriptions.fragments.GalvoToSubscriptionNavDialogFragment
import kotlin.text.Regex

class SubscriptionsDeepLinkManager {
    companion object {
        private const val TAG = "SUBSC_DEEP_LINK"

        fun handleSubscriptionsWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val subscriptionsKeyRegex = Regex("/universal-links/producer-subscriptions")
            val subscriptionsMatchResult = subscriptionsKeyRegex.find(stringUri)

            // A successful match always has at least the whole-match group, so this test is true
            // exactly when a match exists.
            if (subscriptionsMatchResult?.groupValues?.isNotEmpty() == true) {
                mainActivityCallbacks?.let {
                    it.switchTab(R.id.action_overview)
                    // Only the dialog is delayed by 500 ms, on a Handler bound to the calling
                    // thread's Looper.
                    Handler().postDelayed({
                        it.showFragment(GalvoToSubscriptionNavDialogFragment.newInstance())
                    }, 500)
                }
            }

            return subscriptionsMatchResult != null
        }
    }
}
