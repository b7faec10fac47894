/*
 * MaterialButton built with the material button style attribute, with its background tint cleared
 * and its top and bottom insets set to zero, so the background is drawn untinted with no vertical
 * inset.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

open class GalvoToButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, com.google.android.material.R.attr.materialButtonStyle) {
    init {
        backgroundTintList = null
        insetBottom = 0
        insetTop = 0
    }
}
