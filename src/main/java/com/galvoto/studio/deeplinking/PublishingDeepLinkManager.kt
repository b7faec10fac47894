/*
 * Claims a link containing either the universal publishing path or "/publishing" and switches to
 * the publishing tab one second later.
 */
package com.galvoto.studio.deeplinking

import android.os.Handler
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import kotlin.text.Regex

class PublishingDeepLinkManager {
    companion object {

        const val PUBLISHING_KEY = "/publishing"

        private const val TAG = "PUBLISHING_DEEP_LINK"

        fun handlePublishingWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val universalPublishingKeyRegex = Regex("/universal-links/publishing")
            val universalPublishingMatchResult = universalPublishingKeyRegex.find(stringUri)

            // PUBLISHING_KEY has no regex metacharacters, so this pattern matches the text
            // literally.
            val publishingKeyRegex = Regex(PUBLISHING_KEY)
            val publishingMatchResult = publishingKeyRegex.find(stringUri)

            if (universalPublishingMatchResult != null || publishingMatchResult != null) {
                mainActivityCallbacks?.run {
                    // The switch is posted 1000 ms later on a Handler tied to the calling thread's
                    // Looper, so that thread needs one.
                    Handler().postDelayed({
                        mainActivityCallbacks?.switchTab(R.id.action_publishing)
                    },1000)
                }
                return true
            }

            return false
        }
    }
}
