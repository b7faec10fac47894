/*
 * Date arithmetic and formatting helpers for stats ranges. Each add function loads the date into a
 * default-zone Calendar, adds the amount (a negative amount subtracts) and returns a new Date,
 * leaving the receiver untouched.
 */
package com.galvoto.studio.common.extensions

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.studio.stats.models.TimeRange

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun Date.addHours(numberOfHours: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.HOUR_OF_DAY, numberOfHours)
    return cal.time
}

internal fun Date.addDays(numberOfDays: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_YEAR, numberOfDays)
    return cal.time
}

internal fun Date.addMonths(numberOfMonths: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.MONTH, numberOfMonths)
    return cal.time
}

internal fun Date.isInRange(timeRange: TimeRange): Boolean {
    // Both ends are inclusive, so a date equal to fromDate or toDate counts as inside the range.
    return (timeRange.fromDate.time <= this.time && this.time <= timeRange.toDate.time)
}

internal fun Date.toMonthYearFormat(): String {
    return try {
        SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(this)
    } catch (error: Throwable) {
        // A formatting failure is logged as non-fatal, and the fixed text Unknown is returned
        // instead of throwing.
        AnalyticsManager.logNonFatalException(error)
        "Unknown"
    }
}
