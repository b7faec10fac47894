/*
 * Describes an icon button's state, size, background and tint, and picks its drawable from the
 * state. drawableCustomIcon is used only for states other than CONTINUE and MORE_OPTION.
 */
package com.galvoto.views.components.figma.list.button

import com.galvoto.global.R
import com.galvoto.views.components.figma.list.SizeType

class ButtonIconType (
    val buttonState: ButtonState = ButtonState.MORE_OPTION,
    val sizeType: SizeType = SizeType.MEDIUM,
    val buttonBackgroundType: ButtonBackgroundType = ButtonBackgroundType.INTERACTIVE,
    val drawableButtonColor: DrawableButtonColor = DrawableButtonColor.INTERACTIVE,
    var drawableCustomIcon: Int? = null
) {
    /**
     * CONTINUE gives ic_direction_right_24 and MORE_OPTION gives ic_more_vertical_solid_24; any
     * other state takes drawableCustomIcon, or ic_more_vertical_solid_24 when that is null.
     */
    fun getDrawableIcon(): Int {
        return when(buttonState) {
            ButtonState.CONTINUE -> getContinueIcon()
            ButtonState.MORE_OPTION -> getMoreOptionIcon()
            else -> drawableCustomIcon ?: R.drawable.ic_more_vertical_solid_24
        }
    }

    /**
     * Every size, including the else branch, returns ic_more_vertical_solid_24.
     */
    private fun getMoreOptionIcon(): Int {
        return when (sizeType) {
            SizeType.MEDIUM -> R.drawable.ic_more_vertical_solid_24
            SizeType.LARGE -> R.drawable.ic_more_vertical_solid_24
            else -> R.drawable.ic_more_vertical_solid_24
        }
    }

    private fun getContinueIcon(): Int {
        return when (sizeType) {
            SizeType.MEDIUM -> com.galvoto.designsystem.R.drawable.ic_direction_right_24
            SizeType.LARGE -> com.galvoto.designsystem.R.drawable.ic_direction_right_24
            else -> com.galvoto.designsystem.R.drawable.ic_direction_right_24
        }
    }
}
