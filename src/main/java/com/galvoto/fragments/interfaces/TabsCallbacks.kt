/*
 * Hides or shows tabs, animated or not, with an optional callback.
 */
package com.galvoto.fragments.interfaces

interface TabsCallbacks {
    fun hideTabs(isAnimated: Boolean, callback: (() -> Unit)?)
    fun showTabs(isAnimated: Boolean, callback: (() -> Unit)?)
}
