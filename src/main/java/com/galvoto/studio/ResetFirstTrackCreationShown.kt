/*
 * Clears the stored first-track-creation flag by writing false to it.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object ResetFirstTrackCreationShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsFirstTimeTrackCreationShown(false)
    }
}
