/*
 * Groups assets by time range: orderFiles files each dated asset under the first range, in list
 * order, that contains its creation date, and skips assets with no date. If no range matches,
 * getNewRange builds a calendar-month range for that date and it is appended to a working copy of
 * the list, so later assets from the same month join it. Only ranges that received assets appear
 * in the returned map, and each list keeps input order.
 */
package com.galvoto.studio.files

import com.galvoto.global.extensions.toDate
import com.galvoto.models.files.Asset
import com.galvoto.studio.common.extensions.isInRange
import com.galvoto.studio.common.extensions.toMonthYearFormat
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import java.util.Calendar
import java.util.Date

class FileDateAdapter {

    fun orderFiles(baseRanges: List<TimeRange>, assets: List<Asset>): Map<TimeRange, List<Asset>> {
        val orderedMap: MutableMap<TimeRange, MutableList<Asset>> = mutableMapOf()

        var ranges = baseRanges.toMutableList()

        assets.forEach {
            // baseRanges must not be empty, or this index throws, even for an asset without a
            // date.
            var currentRange = ranges[0]
            val created = it.created

            if (created != null) {
                var currentRangePos = 0

                // The scan stops at the last range even without a match, so the check below
                // decides between filing the asset and creating a range.
                while (!created.toDate().isInRange(currentRange) && currentRangePos < ranges.size - 1) {
                    currentRange = ranges[++currentRangePos]
                }

                if (created.toDate().isInRange(currentRange)) {
                    if (orderedMap[currentRange] == null) {
                        orderedMap[currentRange] = mutableListOf()
                    }

                    orderedMap[currentRange]?.add(it)
                } else {
                    // No range matched: a new monthly range is appended and receives this asset
                    val newRange = getNewRange(created.toDate())
                    ranges.add(newRange)
                    orderedMap[newRange] = mutableListOf(it)
                }
            }
        }

        return orderedMap
    }

    private fun getNewRange(date: Date): TimeRange {
        val startDate = date.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Sets day 1 at 00:00:00 of the date's month, using the default time zone.
            calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                1, 0, 0, 0
            )
            calendar.set(Calendar.MILLISECOND, 0)

            calendar.time
        }

        val endDate = date.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            // Day 0 of the next month rolls back to the last day of this month, so a February date
            // in a leap year ends on day 29 at 23:59:59.999.
            calendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                0, 23, 59, 59
            )
            calendar.set(Calendar.MILLISECOND, calendar.getActualMaximum(Calendar.MILLISECOND))

            calendar.time
        }

        return TimeRange(date.toMonthYearFormat(), TimeRangeSet.CUSTOM, startDate, endDate)
    }

}
