/*
 * Pairs a statistic type with an optional display value string.
 */
package com.galvoto.promote.models

class StatsCardData(
    val statsType: PromoteStatsType,
    val value: String? = null
)
