/*
 * Pairs an optional campaign id with an optional new status.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class UpdateCampaignStatusInput(
  val id: Optional<Int?> = Optional.Absent,
  val status: Optional<CampaignUpdateStatus?> = Optional.Absent
)
