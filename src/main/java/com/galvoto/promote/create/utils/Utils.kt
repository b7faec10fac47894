/*
 * Shifts startDate forward by daysBetween(startDate, endDate) days using a default-time-zone
 * Calendar, keeping startDate's time of day.
 */
package com.galvoto.promote.create.utils

import com.galvoto.global.extensions.daysBetween
import java.util.Calendar
import java.util.Date

fun getEndDateBasedStartDate(startDate: Date, endDate: Date): Date {
    val cal = Calendar.getInstance()

    val totalDays = daysBetween(startDate, endDate)

    cal.time = startDate
    cal.add(Calendar.DAY_OF_YEAR, totalDays.toInt())
    return cal.time
}
