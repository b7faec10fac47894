/*
 * Reports the stored flag for whether the welcome-to-track-preferences screen was shown.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object IsWelcomeToTrackPreferencesShownProvider : () -> Boolean {
    override fun invoke(): Boolean = StudioSharedPreferences.restoreIsWelcomeToTrackPreferencesShown()
}
