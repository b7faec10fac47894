/*
 * Stores true for the welcome-to-track-preferences flag, the same flag
 * IsWelcomeToTrackPreferencesShownProvider restores.
 */
package com.galvoto.studio

import com.galvoto.studio.global.StudioSharedPreferences

object MarkWelcomeToTrackPreferencesShown : () -> Unit {
    override fun invoke() {
        StudioSharedPreferences.storeIsWelcomeToTrackPreferencesShown(true)
    }
}
