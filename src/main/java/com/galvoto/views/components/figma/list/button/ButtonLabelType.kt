/*
 * Holds the text style of a labelled button: font, label data, text size, color, background, tint,
 * optional padding and an optional icon dimension resource. The defaults give a size 14
 * poppins_medium label on the interactive silent background.
 */
package com.galvoto.views.components.figma.list.button

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import com.galvoto.global.R
import com.galvoto.models.forms.LabelData

class ButtonLabelType(
    @FontRes val fontRes: Int = R.font.poppins_medium,
    val labelData: LabelData = LabelData(),
    val textSize: Float = 14f,
    @ColorRes val textColorRes: Int = R.color.button_interactive_silent_state_color,
    @DrawableRes val backgroundRes: Int = R.drawable.bt_app_interactive_silent_48,
    val drawableButtonColor: DrawableButtonColor = DrawableButtonColor.INTERACTIVE,
    val buttonPadding: ButtonPadding? = null,
    @DimenRes val dimenIconRes: Int? = null
)
