package com.galvoto.views.components.figma.list

import androidx.annotation.DimenRes
import com.galvoto.views.R

/**
 * Side size of a list button or display; dimensionRes is its side.
 */
enum class SizeType(@DimenRes val dimensionRes: Int) {
    SMALL(R.dimen.viewDisplaySmall),
    MEDIUM(R.dimen.viewDisplayMedium),
    LARGE(R.dimen.viewDisplayLarge),
}
