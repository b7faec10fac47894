/*
 * Holds what one chart card shows: a plays label, quick stats counts, a per-date plays histogram
 * and the selected time range, plus separate comparison counts.
 */
package com.galvoto.studio.overview.models

import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import java.util.Date

class ChartCartData(
    var playsValue: String? = null,
    var statsCount: QuickStatsCount? = null,
    var playsHistogram: Map<Date, Int>? = null,
    var selectedTimeRange: TimeRange = TimeRange("", TimeRangeSet.THIS_WEEK)
) {
    var compareStats: QuickStatsCount? = null

    /**
     * Clears only the three fetched values, keeping selectedTimeRange and compareStats.
     */
    fun resetData() {
        playsValue = null
        playsHistogram = null
        statsCount = null
    }

    /**
     * Checks the same three fields resetData clears; compareStats is not needed.
     */
    fun isDataComplete(): Boolean {
        return playsValue != null && playsHistogram != null && statsCount != null
    }
}
