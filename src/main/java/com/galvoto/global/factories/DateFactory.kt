/*
 * Builds java.util.Date values from the current moment. Both builders start a calendar at the
 * current time in the given zone and overwrite only the fields passed in. Every field left out
 * keeps the current instant's value, and so do the milliseconds, so equal arguments can still give
 * different Dates.
 */
package com.galvoto.global.factories

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

class DateFactory {
    companion object {
        fun createNow(): Date {
            return Date()
        }

        fun createDate(
            year: Int? = null,
            month: Int? = null,
            day: Int? = null,
            hour: Int? = null,
            minute: Int? = null,
            second: Int? = null,
            timezone: TimeZone = TimeZone.getDefault()
        ): Date {
            // The calendar is lenient by default, so out-of-range values roll over: day = 32 with
            // month = 0 gives February 1.
            val calendar = GregorianCalendar(timezone)
            year?.let { calendar.set(Calendar.YEAR, it) }
            // MONTH is zero-based: 0 is January and 11 is December.
            month?.let { calendar.set(Calendar.MONTH, it) }
            day?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
            hour?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
            minute?.let { calendar.set(Calendar.MINUTE, it) }
            second?.let { calendar.set(Calendar.SECOND, it) }

            return calendar.time
        }

        fun createDateWithTime(
            hours: Int,
            minutes: Int,
            seconds: Int,
            timezone: TimeZone = TimeZone.getDefault()
        ): Date {
            // Today's date in the zone is kept, and so are the current milliseconds.
            val calendar = Calendar.getInstance(timezone)
            calendar[Calendar.HOUR_OF_DAY] = hours
            calendar[Calendar.MINUTE] = minutes
            calendar[Calendar.SECOND] = seconds

            return calendar.time
        }
    }
}
