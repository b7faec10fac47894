/*
 * Describes a publishing track sent as a GraphQL input object. Every property is wrapped in
 * Apollo's Optional and defaults to Absent, so any field the caller leaves unset can be omitted
 * from the request.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent and Present(null) differ: Absent omits the field, while Present(null) sends an explicit
 * null. The two list fields cannot themselves hold null but may contain null entries.
 */
data class PublishingTrackInput(
  val albumName: Optional<String?> = Optional.Absent,
  val artistFirstName: Optional<String?> = Optional.Absent,
  val artistLastName: Optional<String?> = Optional.Absent,
  val coverUrl: Optional<String?> = Optional.Absent,
  val duration: Optional<Int?> = Optional.Absent,
  val error: Optional<String?> = Optional.Absent,
  val isAmendment: Optional<Boolean?> = Optional.Absent,
  val isrc: Optional<String?> = Optional.Absent,
  val iswc: Optional<String?> = Optional.Absent,
  val origin: Optional<String?> = Optional.Absent,
  val recordLabel: Optional<String?> = Optional.Absent,
  val role: Optional<WriterRole?> = Optional.Absent,
  val selected: Optional<Boolean?> = Optional.Absent,
  val spotifyId: Optional<String?> = Optional.Absent,
  val submitted: Optional<Boolean?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val trackReleases: Optional<List<TrackReleaseInput?>> = Optional.Absent,
  val upc: Optional<String?> = Optional.Absent,
  val writers: Optional<List<PublishingWriterInput?>> = Optional.Absent
)
