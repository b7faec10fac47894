/*
 * Adds subtitle, toolbar visibility and toolbar line control to FullscreenCallbacks.
 */
package com.galvoto.global.interfaces

interface StudioMainActivityCallbacks : FullscreenCallbacks {
    fun setNavigationSubtitle(subtitle: String?)
    fun isToolbarVisible(isVisible: Boolean)
    fun isToolbarLineVisible(): Boolean
    fun showToolbarLine(visibility: Int)
}
