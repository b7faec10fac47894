package com.galvoto.notifications.enums

import androidx.annotation.StringRes
import com.galvoto.translations.R

/**
 * The section a notification is listed under, by how long ago it came; value is the section's
 * label (YEAR sections show the date instead).
 */
enum class NotificationTime(@StringRes val value: Int) {
    TODAY(R.string.lb_today),
    YESTERDAY(R.string.lb_yesterday),
    WEEK(R.string.lb_this_week),
    MOTH(R.string.lb_this_month),
    YEAR(R.string.lb_this_year)
}
