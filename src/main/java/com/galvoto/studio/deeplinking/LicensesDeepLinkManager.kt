/*
 * Turns a licenses edit link into a delayed switch to the my-media tab followed by the licenses
 * dialog for the numeric id in the path.
 */
package com.galvoto.studio.deeplinking

import android.os.Handler
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.studio.R
import com.galvoto.studio.licenses.dialogs.LicensesNavDialogFragment
import kotlin.text.Regex

class LicensesDeepLinkManager {
    companion object {
        private const val TAG = "LICENSE_DEEP_LINK"

        fun handleLicensesWebLink(mainActivityCallbacks: MainActivityCallbacks?, stringUri: String): Boolean {
            val tracklistPathRegex = Regex("/licenses/edit/([a-zA-Z0-9_]*)")
            val urlMatch = tracklistPathRegex.find(stringUri)

            // Only a numeric id counts: "/licenses/edit/42" gives 42, while "/licenses/edit/abc"
            // or an empty capture gives null and the method returns false.
            val tracklistId = urlMatch?.groupValues?.lastOrNull()?.toIntOrNull()
            tracklistId?.run {
                mainActivityCallbacks?.let {
                    // Both steps run 500 ms later on a Handler bound to the calling thread's
                    // Looper, so the caller must be on a thread that has one, such as the main
                    // thread.
                    Handler().postDelayed({
                        it.switchTab(R.id.action_my_media)
                        it.showFragment(LicensesNavDialogFragment.newInstance(tracklistId))
                    },500)
                }
                return true
            }
            return false
        }
    }
}
