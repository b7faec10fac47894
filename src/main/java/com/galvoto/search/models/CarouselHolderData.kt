/*
 * Display data for a carousel holder: a logo, an optional background, a title, and an optional
 * action label, plus a mutable position starting at 0.
 */
package com.galvoto.search.models

import androidx.annotation.DrawableRes
import com.galvoto.models.forms.LabelData

class CarouselHolderData(
    val id: Int,
    @DrawableRes val logoRes: Int,
    @DrawableRes val backgroundRes: Int? = null,
    val title: LabelData = LabelData(),
    var isActionAvailable: Boolean = true,
    var actionLabel: LabelData = LabelData()
) {
    var position: Int = 0
}
