/*
 * Holds asset fields for a GraphQL input object, each left out unless set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Optional.present(null) sends an explicit null, while absent omits the field.
 */
data class RmAssetInput(
  val autoRenew: Optional<Boolean?> = Optional.absent(),
  val productionDate: Optional<Date?> = Optional.absent(),
  val resource: Optional<String?> = Optional.absent(),
  val thumbnailReference: Optional<String?> = Optional.absent(),
  val title: Optional<String?> = Optional.absent()
)
