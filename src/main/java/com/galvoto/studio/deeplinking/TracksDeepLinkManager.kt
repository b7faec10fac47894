/*
 * Claims a track create or edit link, switches to the my-media tab, and after 500 ms opens the
 * track dialog for the id in the path.
 */
package com.galvoto.studio.deeplinking

import android.os.Handler
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import kotlin.text.Regex

class TracksDeepLinkManager {
    companion object {
        private const val TAG = "TRACK_DEEP_LINK"

        fun handleTracksWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val trackCreatePathRegex = Regex("/tracks/([a-zA-Z0-9_]*)/create/([a-zA-Z0-9_]*)")
            val trackEditPathRegex = Regex("/tracks/([a-zA-Z0-9_]*)/edit/([a-zA-Z0-9_]*)")
            // The create pattern is tried first, and the edit pattern only when it does not match.
            val urlMatch = trackCreatePathRegex.find(stringUri) ?: trackEditPathRegex.find(stringUri)

            // The last capture is used: "/tracks/7/edit/99" gives "99". It may be empty, as in
            // "/tracks/7/edit/".
            val trackId = urlMatch?.groupValues?.lastOrNull() ?: run { return false }
            mainActivityCallbacks?.let {
                it.switchTab(R.id.action_my_media)
                Handler().postDelayed({
                    it.showFragment(TrackNavDialogFragment.newInstance(trackId))
                },500)
            }
            return true
        }
    }
}
