/*
 * Holds inventory metadata as an Apollo GraphQL input object, with each field wrapped in Optional
 * so that a caller sets only the fields it needs and leaves the rest unset.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the serialized input, while
 * Optional.Present(null) sends an explicit null instead. The list fields also allow null elements.
 */
data class InventoryMetadataInput(
  val bpmVariation: Optional<BpmVariation?> = Optional.Absent,
  val bpms: Optional<List<Int?>?> = Optional.Absent,
  val energy: Optional<Energy?> = Optional.Absent,
  val energyVariation: Optional<EnergyVariation?> = Optional.Absent,
  val exclusiveOnly: Optional<Boolean?> = Optional.Absent,
  val freeDownload: Optional<Boolean?> = Optional.Absent,
  val genres: Optional<List<String?>?> = Optional.Absent,
  val instrumentation: Optional<Instrumentation?> = Optional.Absent,
  val instruments: Optional<List<String?>?> = Optional.Absent,
  val itemCount: Optional<Int?> = Optional.Absent,
  val keyNote: Optional<KeyNote?> = Optional.Absent,
  val keys: Optional<List<String?>?> = Optional.Absent,
  val languages: Optional<List<String?>?> = Optional.Absent,
  val moodValence: Optional<MoodValence?> = Optional.Absent,
  val moods: Optional<List<String?>?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val vocalGender: Optional<VocalGender?> = Optional.Absent,
  val vocalPresence: Optional<VocalPresence?> = Optional.Absent,
)
