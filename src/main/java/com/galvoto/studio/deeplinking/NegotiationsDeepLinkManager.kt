/*
 * Extracts a numeric negotiation id from text after "negotiation/" and pushes the negotiation
 * screen for it.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.negotiations.NegotiationFragment

class NegotiationsDeepLinkManager {
    companion object {
        private const val TAG = "NEGOT_DEEP_LINK"

        private const val NEGOTIATION_NOTIF_KEY = "negotiation/"

        fun handleNegotiationsLink(mainCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            if (stringUri.contains(NEGOTIATION_NOTIF_KEY)) {
                val splitted = stringUri.split(NEGOTIATION_NOTIF_KEY)
                if (splitted.size > 1) {
                    // Only the piece after the first "negotiation/" is read:
                    // "negotiation/15?ref=a" gives "15?ref=a", then "15", then 15. A non-numeric
                    // id returns false.
                    val id = splitted.get(1).substringBefore('?').substringBefore('/').toIntOrNull() ?: return false
                    mainCallbacks?.let {
                        it.pushFragment(NegotiationFragment.newInstance(id))
                    }
                    return true
                }
            }
            return false
        }
    }
}
