/*
 * Describes album fields as a GraphQL input object where every field defaults to Absent, so only
 * the fields a caller sets are sent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * The keys field is a nullable list of nullable strings, so the list and each of its entries may
 * be null.
 */
data class AlbumInput(
  val category: Optional<AlbumCategory?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val featured: Optional<Boolean?> = Optional.Absent,
  val inventoryMetadata: Optional<InventoryMetadataInput?> = Optional.Absent,
  val keys: Optional<List<String?>?> = Optional.Absent,
  val metadata: Optional<MetadataInput?> = Optional.Absent,
  val releaseDate: Optional<Date?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val visibility: Optional<Visibility?> = Optional.Absent
)
