/*
 * Holds campaign overview values: three fields are required, and the two Optional ones default to
 * Absent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class CampaignOverviewInput(
  val applyPromoteCredits: Optional<Boolean?> = Optional.Absent,
  val bidAmount: Double,
  val dailyAmount: Double,
  val endDate: Optional<Date?> = Optional.Absent,
  val startDate: Date,
)
