package com.galvoto.fragments.interfaces

import androidx.annotation.DrawableRes
import com.galvoto.fragments.enums.FloatingAction

/**
 * Implemented by a parent holding a floating button that its child fragments drive.
 */
interface FloatingActionCallbacks {
    fun setButtonMainAction(@DrawableRes drawableRes: Int, floatingAction: FloatingAction)
    fun getButtonMainAction(): FloatingAction
    fun showButton()
    fun hideButton()
}
