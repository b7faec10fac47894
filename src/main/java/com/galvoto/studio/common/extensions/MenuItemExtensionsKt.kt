/*
 * Enables or disables a menu item, dimming its icon to alpha 25 of 255 when disabled.
 */
package com.galvoto.studio.common.extensions

import android.view.MenuItem

fun MenuItem.toggleVisibility(toEnable: Boolean) {
    this.isEnabled = toEnable
    this.icon?.alpha = if (toEnable) 255 else 25
}
