/*
 * An image view that shows a drawable resource, tinted when a color is given, and sets itself to
 * GONE when no resource is passed.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.tintColor
import com.galvoto.views.components.basic.GalvoToImageView

class OptionalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        GalvoToImageView(context, attrs, defStyleAttr) {

    /**
     * A null resource only hides the view and keeps the previous drawable. If tinting yields null,
     * the untinted drawable is used.
     */
    fun setOptionalResource(optionalRes: Int?, @ColorInt drawableTintColor: Int? = null) {
        visibility = if (optionalRes != null) {
            val drawable = optionalRes.idToDrawable(context).let { original ->
                drawableTintColor?.let { color ->
                    original?.tintColor(context, color)
                } ?: original
            }

            setImageDrawable(drawable)
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
