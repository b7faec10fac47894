/*
 * Reads from studio shared preferences whether first-time track creation has already been shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object FirstTimeTrackCreationShownProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return StudioSharedPreferences.restoreIsFirstTimeTrackCreationShown()
    }

}
