/*
 * Range input with untyped bounds, each left out unless set to Present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class NumericRangeInput(
  val lower: Optional<Any?> = Optional.Absent,
  val upper: Optional<Any?> = Optional.Absent
)
