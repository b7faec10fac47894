/*
 * Reports whether the link contains a "/tracklists/" path, claiming it without navigating
 * anywhere.
 */
package com.galvoto.studio.deeplinking

import com.galvoto.global.interfaces.MainActivityCallbacks
import kotlin.text.Regex

class TrackListDeepLinkManager {
    companion object {
        private const val TAG = "TRACKLIST_DEEP_LINK"

        fun handleTrackListWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val tracklistPathRegex = Regex("/tracklists/([a-zA-Z0-9_]*)")
            val urlMatch = tracklistPathRegex.find(stringUri)

            return urlMatch != null
        }
    }
}
