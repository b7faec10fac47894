package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object defining a dates interval
 */
data class DateRangeInput(
  val lower: Optional<java.util.Date?> = Optional.Absent,
  val upper: Optional<java.util.Date?> = Optional.Absent,
)
