/*
 * Sets an image view's drawable from a resource and clears any old color filter first, so a tint
 * is kept only when isToChangeColor asks for one.
 */
package com.galvoto.global.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import com.google.android.material.imageview.ShapeableImageView

fun ShapeableImageView.setDrawableAcordingState(context: Context, drawableRes: Int, tintColor: Int, isToChangeColor: Boolean){
    clearColorFilter()
    val drawableToSet : Drawable? = when{
        (isToChangeColor) -> idToDrawable(drawableRes, context)?.let {
            // The tint is applied only when idToDrawable returns a drawable.
            setColorFilter(idToColor(tintColor, context), PorterDuff.Mode.SRC_ATOP)
            return@let it
        }

        else -> idToDrawable(drawableRes, context)
    }

    setImageDrawable(drawableToSet)
}
