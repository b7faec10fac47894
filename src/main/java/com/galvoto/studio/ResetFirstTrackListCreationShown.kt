/*
 * Clears the stored first-track-list-creation flag by writing false to it.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object ResetFirstTrackListCreationShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsFirstTimeTrackListCreationShown(false)
    }
}
