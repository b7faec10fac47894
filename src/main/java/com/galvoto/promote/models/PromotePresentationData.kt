/*
 * Groups the string and drawable resource ids for one promotion presentation screen: title,
 * description, image and background.
 */
package com.galvoto.promote.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class PromotePresentationData(
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int,
    @DrawableRes
    val drawableRes: Int,
    @DrawableRes
    val drawableBackgroundRes: Int
)
