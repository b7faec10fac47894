package com.galvoto.filters.models

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * Bounds a value range filter uses; labelRes is also the control segment option that selects it.
 */
enum class RangeType(@StringRes val labelRes: Int) {
    LESS_THAN(R.string.lb_less_than),
    MORE_THAN(R.string.lb_more_than),
    RANGE(R.string.lb_range),
}
