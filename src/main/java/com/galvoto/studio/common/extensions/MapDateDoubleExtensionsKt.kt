/*
 * Builds a continuous date series by summing the map's values that fall in the same hour, day or
 * month as each bucket date. The bucket size comes from the hour gap between the range ends.
 * Buckets step forward from startDate until one matches endDate, so periods with no data still get
 * an entry.
 */
package com.galvoto.studio.common.extensions

import com.galvoto.global.extensions.hoursBetween
import com.galvoto.global.extensions.isSameDay
import com.galvoto.global.extensions.isSameHourOnly
import com.galvoto.global.extensions.isSameMonth
import java.util.Date

fun Map<Date, Double>.normalizeValues(startDate: Date, endDate: Date): Map<Date, Double> {
    val output = mutableMapOf<Date, Double>()

    // Smallest and largest keys; both are null only for an empty map, and then every bucket after
    // the first is 0.0.
    val firstDate = this.keys.minOrNull()
    val lastDate = this.keys.maxOrNull()

    var date = startDate

    val hoursDiff = endDate.hoursBetween(startDate)
    // The ranges overlap at 25, and this branch is tested first, so a 25-hour gap still uses
    // hourly buckets; for example, 10:00 to 13:00 gives buckets at 10, 11, 12 and 13.
    if (hoursDiff in 0..25) { // 24hrs + 1 for the inclusive
        output[date] = this.filter { it.key.isSameHourOnly(date) }.values.toList().sum()

        while (!date.isSameHourOnly(endDate)) {
            date = date.addHours(1)
            output[date] = if ((firstDate == null && lastDate == null) || (date < firstDate!! && date > lastDate!!)) {
                0.0
            } else {
                this.filter { it.key.isSameHourOnly(date) }.values.toList().sum()
            }
        }
    } else if (hoursDiff in 25..2160) { // 2160 = 3 months
        // dayspan only
        output[date] = this.filter { it.key.isSameDay(date) }.values.toList().sum()

        // Daily buckets cover gaps of 26 to 2160 hours; larger or negative gaps fall through to
        // the monthly branch.
        while (!date.isSameDay(endDate)) {
            date = date.addDays(1)
            output[date] = if ((firstDate == null && lastDate == null) || (date < firstDate!! && date > lastDate!!)) {
                0.0
            } else {
                this.filter { it.key.isSameDay(date) }.values.toList().sum()
            }
        }
    } else {
        // monthspan only
        output[date] = this.filter { it.key.isSameMonth(date) }.values.toList().sum()

        while (!date.isSameMonth(endDate)) {
            date = date.addMonths(1)
            output[date] = if ((firstDate == null && lastDate == null) || (date < firstDate!! && date > lastDate!!)) {
                0.0
            } else {
                this.filter { it.key.isSameMonth(date) }.values.toList().sum()
            }
        }
    }

    return output
}
