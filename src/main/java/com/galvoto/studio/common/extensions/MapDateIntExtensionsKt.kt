/*
 * Int version of the date bucketing, which also logs its input and range ends at debug level, plus
 * conversion of any date-keyed map into indexed DateEntry points.
 */
package com.galvoto.studio.common.extensions

import android.util.Log
import com.galvoto.global.extensions.hoursBetween
import com.galvoto.global.extensions.isSameDay
import com.galvoto.global.extensions.isSameHourOnly
import com.galvoto.global.extensions.isSameMonth
import com.galvoto.global.extensions.toStringServerFormatV3
import com.galvoto.studio.stats.chart.DateEntry
import java.util.Date

/**
 * Declared as a Map<Date, Int> extension so normalizeValues can call it with no receiver; it
 * returns a fixed tag.
 */
private fun Map<Date, Int>.getTAG() = "MAP_EXTENSIONS"

fun Map<Date, Int>.normalizeValues(startDate: Date, endDate: Date): Map<Date, Int> {
    val output = mutableMapOf<Date, Int>()

    val entriesStr = this.entries.joinToString(",\n") { " ---- : ${it.key.toStringServerFormatV3()}" }
    Log.d(getTAG(), "Entries, entriesStr: $entriesStr")
    // Unlike the Double version, these are the first and last entries in iteration order, not the
    // smallest and largest keys, so they match the data's date range only when the map is ordered
    // by date.
    val firstDate = this.entries.firstOrNull()?.key
    val lastDate = this.entries.lastOrNull()?.key
    Log.d(getTAG(), "First Date: ${firstDate?.toStringServerFormatV3()}")
    Log.d(getTAG(), "Last Date: ${lastDate?.toStringServerFormatV3()}")
    Log.d(getTAG(), "Start Date: ${startDate.toStringServerFormatV3()}")
    Log.d(getTAG(), "End Date: ${endDate.toStringServerFormatV3()}")

    var date = startDate

    val hoursDiff = endDate.hoursBetween(startDate)
    // Same bucket choice as the Double version: up to 25 hours is hourly, 26 to 2160 is daily, and
    // anything else is monthly.
    if (hoursDiff in 0..25) { // 24hrs + 1 for the inclusive
        output[date] = this.filter { it.key.isSameHourOnly(date) }.values.toList().sum()

        while (!date.isSameHourOnly(endDate)) {
            date = date.addHours(1)
            output[date] = if ((firstDate == null && lastDate == null) || (date < firstDate!! && date > lastDate!!)) {
                0
            } else {
                this.filter { it.key.isSameHourOnly(date) }.values.toList().sum()
            }
        }
    } else if (hoursDiff in 25..2160) { // 2160 = 3 months
        // dayspan only
        output[date] = this.filter { it.key.isSameDay(date) }.values.toList().sum()

        while (!date.isSameDay(endDate)) {
            date = date.addDays(1)
            output[date] = if ((firstDate == null && lastDate == null) || (date < firstDate!! && date > lastDate!!)) {
                0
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
                0
            } else {
                this.filter { it.key.isSameMonth(date) }.values.toList().sum()
            }
        }
    }

    return output
}

/**
 * Emits one DateEntry for each entry whose value is an Int, Double or Float. It passes the key's
 * epoch millis, a running index and the value as a Float. Other values, null included, are
 * dropped.
 */
fun Map<Date, *>.toDateEntries(): List<DateEntry> {
    // Starts at -1 and is bumped before the when, so indices begin at 0 and still advance past
    // dropped entries: values 1, "x", 2.5 give indices 0 and 2.
    var count = -1f
    return this.entries.mapNotNull {
        count += 1

        when {
            it.value is Int -> DateEntry(it.key.time, count, (it.value as Int).toFloat())
            it.value is Double -> DateEntry(it.key.time, count, (it.value as Double).toFloat())
            it.value is Float -> DateEntry(it.key.time, count, (it.value as Float))
            else -> null
        }
    }
}
