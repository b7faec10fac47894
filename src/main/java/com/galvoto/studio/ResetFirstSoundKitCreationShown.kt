/*
 * Clears the stored first-sound-kit-creation flag by writing false to it.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object ResetFirstSoundKitCreationShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsFirstTimeSoundKitCreationShown(false)
    }
}
