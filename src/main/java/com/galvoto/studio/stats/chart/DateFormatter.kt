/*
 * Turns x-axis index values into date labels. The float value selects a timestamp from the dates
 * list, and the hour span between the start and end dates selects the label format. Both the list
 * and the span can be replaced later through the two setters, so the axis stays in step when the
 * chart's data or interval changes.
 */
package com.galvoto.studio.stats.chart

import com.galvoto.global.extensions.hoursBetween
import com.galvoto.global.extensions.toHourFormat
import com.galvoto.studio.common.extensions.toMonthFormat
import com.galvoto.studio.common.extensions.toWeekFormat
import com.galvoto.studio.common.extensions.toYearFormat
import com.galvoto.studio.common.extensions.toYearsFormat
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

import java.util.Date

class DateFormatter(private var dates: List<Long>, startDate: Date, endDate: Date) :
        IndexAxisValueFormatter() {

    /**
     * Computed once here; it changes only through setDateInterval.
     */
    private var timeSpanHours: Int = endDate.hoursBetween(startDate)

    override fun getFormattedValue(value: Float): String {

        // The label granularity depends on the length of the displayed interval
        return dates.getOrNull(value.toInt())?.let { date ->
            when (timeSpanHours) {
                in 0..25 -> date.toHourFormat()
                in 25..193 -> date.toWeekFormat()
                in 193..2233 -> date.toMonthFormat()
                in 2233..8760 -> date.toYearFormat()
                else -> date.toYearsFormat()
            }
        } ?: ""
    }

    fun setEntries(dates: List<Long>) {
        this.dates = dates
    }

    fun setDateInterval(startDate: Date, endDate: Date) {
        this.timeSpanHours = endDate.hoursBetween(startDate)
    }
}
