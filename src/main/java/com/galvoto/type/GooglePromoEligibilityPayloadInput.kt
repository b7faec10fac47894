/*
 * Input of productGroup and productId; each is either Absent or a non-null string.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class GooglePromoEligibilityPayloadInput(
  val productGroup: Optional<String> = Optional.Absent,
  val productId: Optional<String> = Optional.Absent,
)
