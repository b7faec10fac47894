/*
 * Turns a feature value into label data: STRING features show the text, and other types show a
 * check or close icon with a matching color.
 */
package com.galvoto.studio.media.subscriptions.extensions

import androidx.annotation.ColorRes
import com.galvoto.designsystem.R
import com.galvoto.models.forms.LabelData
import com.galvoto.type.ProductFeatureValueType

fun ProductFeatureValueType.getIconOrLabel(value: String?) = if (
    this == ProductFeatureValueType.STRING
) {
    LabelData(label = value)
} else {
    LabelData(
        drawableIcon = getIcon(value),
        drawableIconColorRes = getDrawableIconColorRes(value)
    )
}

private fun getIcon(value: String?): Int? {
    // Only the exact strings "true" and "false" parse; other text, such as "True", or null gives
    // no icon.
    return value?.toBooleanStrictOrNull()?.let { bool ->
        if (bool) {
            R.drawable.ic_check_circle_line_24
        } else {
            R.drawable.ic_close_circle_line_24
        }
    }
}

@ColorRes
private fun getDrawableIconColorRes(string: String?): Int? {
    // This uses the same strict parse as getIcon, so the icon and the color are set together or
    // not at all.
    return string?.toBooleanStrictOrNull()?.let { bool ->
        if (bool) {
            com.galvoto.studio.R.color.appPositiveColor
        } else {
            com.galvoto.studio.R.color.appNegativeColor
        }
    }
}
