/*
 * Wraps an optional sponsored flag for a GraphQL input; it stays absent unless set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class InteractionItemContextInput(
  val isSponsored: Optional<Boolean?> = Optional.Absent
)
