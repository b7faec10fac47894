/*
 * Contract a host implements to drive a toolbar's select option, icon, title and clearing; only
 * setToolbarFullScreen has a default, and its body is empty.
 */
package com.galvoto.global.interfaces

import android.net.Uri

interface ActionBarCallbacks {
    fun showToolbarSelectOption(isVisible: Boolean, selectAction: (() -> Unit)? = null)
    fun updateIconVisibility(isVisible: Boolean)

    fun setIcon(url: Uri?, isCircular: Boolean, placeHolder: Int?, action: (() -> Unit)? = null)
    fun setNavigationTitle(title: String, action: (() -> Unit)? = null)
    fun clear()

    fun setToolbarFullScreen(height: Int) {

    }
}
