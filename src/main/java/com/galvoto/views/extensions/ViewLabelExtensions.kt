/*
 * Sets a GalvoToTextView's text from LabelData and places the label's optional icon at the start
 * or end. Relative positions are used, so the side follows the layout direction.
 */
package com.galvoto.views.extensions

import android.content.Context
import androidx.annotation.ColorRes
import com.galvoto.global.R
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.forms.LabelData
import com.galvoto.views.components.basic.GalvoToTextView

fun GalvoToTextView.setTextDrawableStart(labelData: LabelData, context: Context?) {
    this.text = labelData.getLabelBasic(context)
    // Passing null for the other three positions clears any compound drawables set earlier, so
    // only the start icon remains.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        labelData.drawableIcon?.let { it.idToDrawable(context) },
        null,
        null,
        null
    )
}

/**
 * The icon is tinted with colorRes, which defaults to the app primary colour. No icon is shown
 * when drawableIcon is null or no drawable is resolved.
 */
fun GalvoToTextView.setTextDrawableEnd(labelData: LabelData, context: Context?, @ColorRes colorRes: Int = R.color.appPrimaryColor) {
    this.text = labelData.getLabelBasic(context)
    val drawable = labelData.drawableIcon?.let {
        it.idToDrawable(context)?.tintColor(colorRes.idToColor(context))
    }
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawable,
        null
    )
}
