/*
 * Holds a bulk input whose seven fields all default to Optional.Absent, so callers set only the
 * values they supply.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Absent leaves a field out, while Optional.Present(null) sends an explicit null.
 */
data class BulkInput(
  val disableLegacyNotification: Optional<Boolean?> = Optional.Absent,
  val endDate: Optional<Date?> = Optional.Absent,
  val freeCount: Optional<kotlin.Long?> = Optional.Absent,
  val paidCount: Optional<kotlin.Long?> = Optional.Absent,
  val startDate: Optional<Date?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val v2Id: Optional<kotlin.Long?> = Optional.Absent,
)
