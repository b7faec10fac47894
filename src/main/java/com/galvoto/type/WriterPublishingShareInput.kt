/*
 * Carries three optional Double shares for input; unset fields default to Optional.Absent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class WriterPublishingShareInput(
  val beat: Optional<Double?> = Optional.Absent,
  val beatWithChorus: Optional<Double?> = Optional.Absent,
  val other: Optional<Double?> = Optional.Absent,
)
