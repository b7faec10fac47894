/*
 * Holds a campaign input: its six non-Optional fields must be passed, while its four Optional
 * fields default to Absent and can be left out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class CampaignInput(
  val applyPromoteCredits: Optional<Boolean?> = Optional.Absent,
  val bidAmount: Double,
  val campaignType: CampaignType,
  val dailyAmount: Double,
  val endDate: Optional<Date?> = Optional.Absent,
  val entityId: String,
  val startDate: Date,
  val targetCountries: Optional<List<String?>?> = Optional.Absent,
  val targetKeywords: Optional<List<String?>?> = Optional.Absent,
  val title: String,
)
