/*
 * Holds the inputs for rendering one avatar; the corner radius defaults to the app-wide radius
 * dimension.
 */
package com.galvoto.views.models

import com.galvoto.global.R
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat

class AvatarDataView(
    val avatar: Avatar?,
    val placeholder: Int?,
    val sideSize: Int,
    val imageFormat: ImageFormat,
    val radiusSquareSize: Int = R.dimen.appDefaultRadius
)
