/*
 * AppCompatImageButton subclass whose only change is defaulting the style attribute to
 * imageButtonStyle, so views created in code keep the themed look.
 */
package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

open class GalvoToImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr)
