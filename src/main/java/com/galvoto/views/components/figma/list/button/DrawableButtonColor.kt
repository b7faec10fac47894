/*
 * Icon tints for list buttons. Each entry carries the color resource that is applied to the icon
 * drawable.
 */
package com.galvoto.views.components.figma.list.button

import androidx.annotation.ColorRes
import com.galvoto.global.R

/**
 * Tint of a button's icon.
 */
enum class DrawableButtonColor(@ColorRes val colorRes: Int) {
    INTERACTIVE(R.color.appInteractiveColor),
    SECONDARY(R.color.appSecondaryColor),
    WARNING(R.color.appWarningColor),
}
