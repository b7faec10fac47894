package com.galvoto.filters.models

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * Bounds a date range filter uses; labelRes is also the control segment option that selects it.
 */
enum class DateRangeType(@StringRes val labelRes: Int) {
    RANGE(R.string.lb_range),
    LESS_THAN(R.string.lb_less_than),
    MORE_THAN(R.string.lb_more_than),
    EXACT_TIME(R.string.lb_exact_time),
}
