/*
 * Describes one writer as GraphQL input: only role is required, and any field left Absent is left
 * out of the sent input.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class PublishingWriterInput(
  val firstName: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val role: WriterRole,
  val share: Optional<Double?> = Optional.Absent,
  val virtual: Optional<Boolean?> = Optional.Absent
)
