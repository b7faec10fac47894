/*
 * Writes the chosen system UI mode into studio shared preferences, where the matching provider
 * reads it back.
 */
package com.galvoto.studio

import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.studio.global.StudioSharedPreferences

object SystemUiModeStateSaver : (SystemUiModeState) -> Unit {
    override fun invoke(mode: SystemUiModeState) {
        StudioSharedPreferences.storeUIModeState(mode)
    }
}
