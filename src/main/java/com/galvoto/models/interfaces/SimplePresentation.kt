package com.galvoto.models.interfaces

import android.content.Context
import com.galvoto.models.images.Avatar

/**
 * An item shown as an image with a title and an optional description.
 */
interface SimplePresentation {
    val imageToPresent: Avatar?

    fun getTitleToPresent(context: Context?): String

    fun getDescriptionToPresent(context: Context?): String? = null

    val placeholderRes: Int?
        get() = null

    val aspectRatio: String
        get() = "1:1"
}
