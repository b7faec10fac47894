/*
 * Shows a discount status as an image by setting the background that the status supplies and
 * tinting the image with the status color in SRC_IN mode.
 */
package com.galvoto.discounts.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.galvoto.discounts.models.DiscountStatus
import com.galvoto.views.components.basic.GalvoToImageView

class CodeStateImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GalvoToImageView(context, attrs) {

    fun setState(codeState: DiscountStatus) {
        setBackgroundResource(codeState.getBackgroundRes())
        setColorFilter(codeState.tintColor, PorterDuff.Mode.SRC_IN)
    }

}
