package com.galvoto.global.interfaces

/**
 * Screens that can draw their content under the toolbar.
 */
interface FullscreenCallbacks {
    fun setFullScreen(isToSetIconByDefault: Boolean = true)
    fun removeFullScreen(isToSetIconByDefault: Boolean = true)
}
