package com.galvoto.licenses.models

import com.galvoto.models.images.Avatar

/**
 * The header of a license picker: the item the licenses belong to, with its artwork (or placeholder when it has
 * none to load).
 */
data class LicenseSimpleHeader(
    val trackName: String,
    val image: Avatar,
    val placeholder: Int
) {
    val title: String get() = trackName
    val mediaAvatar: Avatar get() = image
    val mediaAvatarPlaceHolder: Int get() = placeholder
}
