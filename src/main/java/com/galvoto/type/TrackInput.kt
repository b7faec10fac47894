/*
 * Holds the values for a track input object, with every field wrapped in Apollo Optional and
 * defaulting to Optional.Absent, so callers set only the fields they pass.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Absent leaves a field out of the input entirely, while Optional.Present(null) sends an explicit
 * null, which the nullable type arguments allow.
 */
data class TrackInput(
  val bpm: Optional<Int?> = Optional.Absent,
  val category: Optional<TrackCategory?> = Optional.Absent,
  val customStream: Optional<Boolean?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val excludeFromBulkDiscounts: Optional<Boolean?> = Optional.Absent,
  val featured: Optional<Boolean?> = Optional.Absent,
  val inventoryMetadata: Optional<InventoryMetadataInput?> = Optional.Absent,
  val keys: Optional<List<String?>?> = Optional.Absent,
  val lyrics: Optional<String?> = Optional.Absent,
  val metadata: Optional<MetadataInput?> = Optional.Absent,
  val releaseDate: Optional<Date?> = Optional.Absent,
  val sortPosition: Optional<Int?> = Optional.Absent,
  val thirdPartyLoopsAndSample: Optional<List<ThirdPartyLoopsAndSampleInput?>?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val trackType: Optional<TrackType?> = Optional.Absent,
  val visibility: Optional<Visibility?> = Optional.Absent
)
