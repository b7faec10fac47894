package com.galvoto.api.stats.models

/**
 * Size of the buckets of a stats histogram.
 */
enum class StatsTimeUnitType {
    HOUR,
    DAY,
    WEEK
}
