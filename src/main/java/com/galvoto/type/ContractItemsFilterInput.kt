/*
 * Filter input; fields left as Optional.Absent are omitted from the request instead of being sent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContractItemsFilterInput(
  val eligible: Optional<Boolean> = Optional.Absent,
  val query: Optional<String> = Optional.Absent
)
