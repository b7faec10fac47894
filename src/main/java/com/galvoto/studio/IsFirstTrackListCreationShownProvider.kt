/*
 * Reports the stored flag for whether first track list creation was shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object IsFirstTrackListCreationShownProvider : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreIsFirstTimeTrackListCreationShown()
}
