/*
 * Reports the stored flag for whether first sound kit creation was shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object IsFirstSoundKitCreationShownProvider : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreIsFirstTimeSoundKitCreationShown()
}
