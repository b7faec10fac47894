/*
 * Maps each API stats time unit to the StatsTimeUnit of the same name; because the when is
 * exhaustive, any new entry must be given a mapping.
 */
package com.galvoto.studio.overview.extensions

import com.galvoto.api.stats.models.StatsTimeUnitType
import com.galvoto.type.StatsTimeUnit

val StatsTimeUnitType.statsTimeUnit: StatsTimeUnit
    get() = when (this) {
        StatsTimeUnitType.DAY -> StatsTimeUnit.DAY
        StatsTimeUnitType.HOUR -> StatsTimeUnit.HOUR
        StatsTimeUnitType.WEEK -> StatsTimeUnit.WEEK
    }
