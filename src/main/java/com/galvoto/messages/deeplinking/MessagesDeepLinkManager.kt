/*
 * Takes a deep-link URI string that ends in a numeric thread id and, when it matches, pushes a
 * message thread screen through the main activity callbacks. The two public entry points differ
 * only in the path segment they expect, and both use the private push helper.
 */
package com.galvoto.messages.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.messages.MessageThreadFragment

class MessagesDeepLinkManager {

    companion object{
        fun handleMessageLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // Needs "message/" and digits at the very end: "x/message/42" gives 42, and
            // "x/messages/42" does not match. A number too large for Int fails toIntOrNull, so the
            // method returns false.
            Regex("message/([0-9]+)$").find(stringUri)?.groupValues?.lastOrNull()?.toIntOrNull()?.let {
                pushMessageThread(mainActivityCallbacks, it)
                return true
            } ?: return false
        }

        fun handleMessageWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            // Same as above, but expects the plural "messages/" segment.
            Regex("messages/([0-9]+)$").find(stringUri)?.groupValues?.lastOrNull()?.toIntOrNull()?.let {
                pushMessageThread(mainActivityCallbacks, it)
                return true
            } ?: return false
        }

        /**
         * With null callbacks nothing is pushed, yet both callers still return true.
         */
        private fun pushMessageThread(mainActivityCallbacks: MainActivityCallbacks?, threadId: Int) {
            mainActivityCallbacks?.pushFragment(MessageThreadFragment.newInstance(threadId, false))
        }
    }

}
