package com.galvoto.views.components.figma.list.button

import androidx.annotation.DrawableRes
import com.galvoto.global.R

/**
 * Background drawable of an icon button.
 */
enum class ButtonBackgroundType(@DrawableRes val backgroundColor: Int) {
    INTERACTIVE(R.drawable.bt_app_interactive_silent_circle),
}
