/*
 * Describes an image for a UI item as a drawable resource, a Uri or an Avatar, with defaults for
 * size, aspect ratio, format and label.
 */
package com.galvoto.models.interfaces.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

import com.galvoto.global.extensions.idToDrawable
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat

interface DrawablePresentation {

    /**
     * Resolves drawableRes through idToDrawable, and the safe call returns null without resolving
     * when drawableRes is null.
     */
    fun getDrawable(context: Context?): Drawable? {
        return drawableRes?.idToDrawable(context)
    }

    val drawableRes: Int?
        get() = null

    val uri : Uri?
        get() = null

    val avatar : Avatar?
        get() = null


    fun getSize(context: Context? = null) : Int? = null

    val aspectRatio : String
        get() = "1:1"

    val imageFormat: ImageFormat
        get() = ImageFormat.CIRCLE

    val drawableLabel : String?
        get() = null
}
