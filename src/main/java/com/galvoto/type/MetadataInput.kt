/*
 * Carries metadata values as a GraphQL input object, with each field wrapped in Apollo's Optional
 * so a caller sets only the fields it needs. Every field defaults to Optional.Absent, which Apollo
 * leaves out of the serialized input. Optional.Present(null) instead sends an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Because this is a data class, two instances are equal only when every wrapper matches, so Absent
 * and Present(null) on the same field are not equal.
 */
data class MetadataInput(
  val artistName: Optional<String?> = Optional.Absent,
  val bpm: Optional<Int?> = Optional.Absent,
  val bpmDouble: Optional<Double?> = Optional.Absent,
  val bpmVariation: Optional<String?> = Optional.Absent,
  val contentType: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val energy: Optional<String?> = Optional.Absent,
  val energyVariation: Optional<String?> = Optional.Absent,
  val exclusive: Optional<Boolean?> = Optional.Absent,
  val free: Optional<Boolean?> = Optional.Absent,
  val genres: Optional<List<String?>?> = Optional.Absent,
  val instrumentation: Optional<String?> = Optional.Absent,
  val instruments: Optional<List<String?>?> = Optional.Absent,
  val itemCount: Optional<Int?> = Optional.Absent,
  val keyNote: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val moodValence: Optional<String?> = Optional.Absent,
  val moods: Optional<List<String?>?> = Optional.Absent,
  val offerOnly: Optional<Boolean?> = Optional.Absent,
  val quality: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val vocalGender: Optional<String?> = Optional.Absent,
  val vocalPresence: Optional<String?> = Optional.Absent,
)
