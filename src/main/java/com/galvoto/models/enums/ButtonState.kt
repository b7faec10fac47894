package com.galvoto.models.enums

import android.content.Context
import android.graphics.drawable.Drawable
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor

/**
 * The trailing button of a list item: the default "more" button, a continue arrow, or none (GONE).
 */
enum class ButtonState(val drawableRes: Int?) {
    DEFAULT(com.galvoto.global.R.drawable.ic_more_vertical_solid_24),
    CONTINUE(com.galvoto.designsystem.R.drawable.ic_direction_right_24),
    GONE(null);

    fun getDrawableButton(context: Context?, colorRes: Int): Drawable? =
        drawableRes?.idToDrawable(context)?.tintColor(context, colorRes)
}
