/*
 * Carries preferred metadata as a GraphQL input. Every field defaults to Optional.Absent, which
 * Apollo leaves out of the request, while Optional.Present(null) sends an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class PreferredMetadataInput(
  val bpm: Optional<Double?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val genres: Optional<List<String?>?> = Optional.Absent,
  val instruments: Optional<List<String?>?> = Optional.Absent,
  val keyNote: Optional<String?> = Optional.Absent,
  val moods: Optional<List<String?>?> = Optional.Absent,
  val scheduledRelease: Optional<ScheduledRelease?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val visibility: Optional<Visibility?> = Optional.Absent,
)
