package com.galvoto.views.components.basic

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * The app's base image view (a ShapeableImageView, so its corners and stroke can be shaped); the
 * image views of the kit extend it.
 */
open class GalvoToImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr)
