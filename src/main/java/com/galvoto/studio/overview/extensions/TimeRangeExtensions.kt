/*
 * Turns each TimeRangeSet preset into a concrete date window, and into a second window for
 * comparison, by passing offset arguments to the daysAgo, weeksAgo, monthsAgo and yearsAgo
 * helpers. getTimeRangeSet wraps its window in a TimeRange with a label and the preset itself,
 * while getCompareTimeRangeSet returns only a start/end Pair. Both functions cover the same
 * thirteen presets and return null for any other value. Week bounds read the first weekday from
 * Calendar.getInstance(), so they follow the device's default locale.
 */
package com.galvoto.studio.overview.extensions

import android.content.Context

import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.monthsAgo
import com.galvoto.global.extensions.weeksAgo
import com.galvoto.global.extensions.yearsAgo
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.translations.R

import java.util.Calendar
import java.util.Date

/**
 * The context is used only to resolve the label through idToString; the dates are computed the
 * same way whether it is null or not.
 */
fun TimeRangeSet.getTimeRangeSet(context: Context?): TimeRange? {
    return when (this) {
        TimeRangeSet.TODAY -> TimeRange(R.string.lb_today.idToString(context), TimeRangeSet.TODAY, daysAgo(0, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.YESTERDAY -> TimeRange(R.string.lb_yesterday.idToString(context), TimeRangeSet.YESTERDAY, daysAgo(1, 0, 0, 0), daysAgo(1, 23, 59, 59))
        // Unlike the day, month and year cases, the week end is not given as 23, 59, 59; it uses
        // the next week offset (-1 here, 0 for LAST_WEEK) with a trailing -1 argument.
        TimeRangeSet.THIS_WEEK -> TimeRange(R.string.lb_this_week.idToString(context), TimeRangeSet.THIS_WEEK, weeksAgo(0, Calendar.getInstance().firstDayOfWeek, 0, 0, 0), weeksAgo(-1, Calendar.getInstance().firstDayOfWeek, 0, 0, -1))
        TimeRangeSet.THIS_MONTH -> TimeRange(R.string.lb_this_month.idToString(context), TimeRangeSet.THIS_MONTH, monthsAgo(0, 1, 0, 0, 0), monthsAgo(0, 0, 23, 59, 59))
        TimeRangeSet.THIS_YEAR -> TimeRange(R.string.lb_this_year.idToString(context), TimeRangeSet.THIS_YEAR, yearsAgo(0, 0, 1, 0, 0, 0), yearsAgo(0, 11, 0, 23, 59, 59))
        // Each LAST_N preset starts at day offset N-1 and ends at offset 0, so offset 0 is
        // included; for example, LAST_7 covers offsets 0 through 6, which is seven values. The
        // count is also the format argument for lb_last_x_days.
        TimeRangeSet.LAST_7 -> TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 7), TimeRangeSet.LAST_7, daysAgo(6, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.LAST_14 -> TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 14), TimeRangeSet.LAST_14, daysAgo(13, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.LAST_30 -> TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 30), TimeRangeSet.LAST_30, daysAgo(29, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.LAST_60 -> TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 60), TimeRangeSet.LAST_60, daysAgo(59, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.LAST_90 -> TimeRange(String.format(R.string.lb_last_x_days.idToString(context), 90), TimeRangeSet.LAST_90, daysAgo(89, 0, 0, 0), daysAgo(0, 23, 59, 59))
        TimeRangeSet.LAST_WEEK -> TimeRange(R.string.lb_last_week.idToString(context), TimeRangeSet.LAST_WEEK, weeksAgo(1, Calendar.getInstance().firstDayOfWeek, 0, 0, 0), weeksAgo(0, Calendar.getInstance().firstDayOfWeek, 0, 0, -1))
        TimeRangeSet.LAST_MONTH -> TimeRange(R.string.lb_last_month.idToString(context), TimeRangeSet.LAST_MONTH, monthsAgo(1, 1, 0, 0, 0), monthsAgo(1, 0, 23, 59, 59))
        TimeRangeSet.LAST_YEAR -> TimeRange(R.string.lb_last_year.idToString(context), TimeRangeSet.LAST_YEAR, yearsAgo(1, 0, 1, 0, 0, 0), yearsAgo(1, 11, 0, 23, 59, 59))
        else -> null
    }
}

/**
 * Range preceding this one, used for comparison
 */
fun TimeRangeSet.getCompareTimeRangeSet(): Pair<Date, Date>? {
    return when (this) {
        // TODAY and YESTERDAY compare with the day seven offsets further back (offsets 7 and 8),
        // not with the adjacent day.
        TimeRangeSet.TODAY -> Pair(daysAgo(7, 0, 0, 0), daysAgo(7, 23, 59, 59))
        TimeRangeSet.YESTERDAY -> Pair(daysAgo(8, 0, 0, 0), daysAgo(8, 23, 59, 59))
        // THIS_WEEK, THIS_MONTH and THIS_YEAR compare against the same windows that
        // getTimeRangeSet builds for LAST_WEEK, LAST_MONTH and LAST_YEAR, so changing the offsets
        // in one function means changing them in the other.
        TimeRangeSet.THIS_WEEK -> Pair(weeksAgo(1, Calendar.getInstance().firstDayOfWeek, 0, 0, 0), weeksAgo(0, Calendar.getInstance().firstDayOfWeek, 0, 0, -1))
        TimeRangeSet.THIS_MONTH -> Pair(monthsAgo(1, 1, 0, 0, 0), monthsAgo(1, 0, 23, 59, 59))
        TimeRangeSet.THIS_YEAR -> Pair(yearsAgo(1, 0, 1, 0, 0, 0), yearsAgo(1, 11, 0, 23, 59, 59))
        // Each LAST_N compares with the N offsets just before its own window; for example, LAST_7
        // (offsets 0 to 6) pairs with 7 to 13, and LAST_90 pairs with 90 to 179.
        TimeRangeSet.LAST_7 -> Pair(daysAgo(13, 0, 0, 0), daysAgo(7, 23, 59, 59))
        TimeRangeSet.LAST_14 -> Pair(daysAgo(27, 0, 0, 0), daysAgo(14, 23, 59, 59))
        TimeRangeSet.LAST_30 -> Pair(daysAgo(59, 0, 0, 0), daysAgo(30, 23, 59, 59))
        TimeRangeSet.LAST_60 -> Pair(daysAgo(119, 0, 0, 0), daysAgo(60, 23, 59, 59))
        TimeRangeSet.LAST_90 -> Pair(daysAgo(179, 0, 0, 0), daysAgo(90, 23, 59, 59))
        TimeRangeSet.LAST_WEEK -> Pair(weeksAgo(2, Calendar.getInstance().firstDayOfWeek, 0, 0, 0), weeksAgo(1, Calendar.getInstance().firstDayOfWeek, 0, 0, -1))
        TimeRangeSet.LAST_MONTH -> Pair(monthsAgo(2, 1, 0, 0, 0), monthsAgo(2, 0, 23, 59, 59))
        TimeRangeSet.LAST_YEAR -> Pair(yearsAgo(2, 0, 1, 0, 0, 0), yearsAgo(2, 11, 0, 23, 59, 59))
        else -> null
    }
}
