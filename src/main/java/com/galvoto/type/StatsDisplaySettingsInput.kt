/*
 * Settings input. Its time unit is omitted from the request until wrapped in Optional.Present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class StatsDisplaySettingsInput(
  val timeUnit: Optional<StatsTimeUnit> = Optional.Absent
)
