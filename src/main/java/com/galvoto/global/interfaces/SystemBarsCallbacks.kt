/*
 * Sets the status bar and navigation bar colors from Int values.
 */
package com.galvoto.global.interfaces

interface SystemBarsCallbacks {
    fun setStatusBarColor(color: Int)
    fun setNavigationBarColor(color: Int)
}
