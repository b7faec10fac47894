/*
 * Holds the fields for a track list input object. Each field defaults to Optional.Absent, so only
 * fields set to Optional.Present are sent, and Present(null) differs from leaving a field out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class TrackListInput(
  val description: Optional<String?> = Optional.Absent,
  val featured: Optional<Boolean?> = Optional.Absent,
  val inventoryMetadata: Optional<InventoryMetadataInput?> = Optional.Absent,
  val itemCount: Optional<kotlin.Long?> = Optional.Absent,
  val keys: Optional<List<String?>?> = Optional.Absent,
  val metadata: Optional<MetadataInput?> = Optional.Absent,
  val releaseDate: Optional<Date?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val visibility: Optional<Visibility?> = Optional.Absent
)
