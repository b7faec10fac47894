/*
 * Input for a first subscription purchase; any field left Absent is left out of the request, while
 * Present(null) sends an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class GoogleInitialSubscriptionPurchaseInput(
  val packageName: Optional<String?> = Optional.Absent,
  val subscriptionId: Optional<String?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
)
