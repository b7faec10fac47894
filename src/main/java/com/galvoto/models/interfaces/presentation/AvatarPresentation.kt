package com.galvoto.models.interfaces.presentation

import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat

/**
 * An item shown with an avatar image: the image, the placeholder drawn while it loads or when
 * there is none, and whether the image is shown at all.
 */
interface AvatarPresentation {
    val avatar: Avatar?

    val placeholderRes: Int?
        get() = null

    val isAvatarVisible: Boolean
        get() = true

    /** The shape the avatar is loaded in. */
    val format: ImageFormat
        get() = ImageFormat.SQUARE
}
