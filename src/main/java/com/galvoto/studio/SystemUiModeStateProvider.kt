/*
 * Restores the saved system UI mode from studio shared preferences.
 */
package com.galvoto.studio

import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.studio.global.StudioSharedPreferences

object SystemUiModeStateProvider : () -> SystemUiModeState {
    override fun invoke(): SystemUiModeState {
        // Falls back to the default mode when the stored value maps to no state.
        return SystemUiModeState.initWith(StudioSharedPreferences.restoreUIModeState()) ?: SystemUiModeState.DEFAULT
    }
}
