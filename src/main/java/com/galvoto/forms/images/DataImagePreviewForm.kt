/*
 * Holds what an image preview row shows: an id, a label, an optional avatar, a fallback drawable
 * and an optional image URL, with a fixed 16:9 ratio and custom format.
 */
package com.galvoto.forms.images

import android.net.Uri
import com.galvoto.global.extensions.toUri
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.models.interfaces.presentation.DrawablePresentation

class DataImagePreviewForm(
    val id: Int,
    override val labelRes: Int? = null,
    override val label: String? = null,
    override val avatar: Avatar?,
    override val drawableRes: Int,
    private val imageUrl: String? = null
) : LabelPresentation, DrawablePresentation {
    override val aspectRatio: String = "16:9"
    /**
     * Null when no URL was given.
     */
    override val uri: Uri?
        get() = if (imageUrl != null) imageUrl?.toUri() else null
    override val imageFormat: ImageFormat = ImageFormat.CUSTOM
}
