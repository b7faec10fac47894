package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * The video input.
 *
 */
data class VideoInput(
  /**
   * The description
   */
  val description: Optional<String?> = Optional.Absent,
  /**
   * The featured status
   */
  val featured: Optional<Boolean?> = Optional.Absent,
  /**
   * The inventory metadata.
   */
  val inventoryMetadata: Optional<InventoryMetadataInput?> = Optional.Absent,
  /**
   * The video keywords.
   */
  val keys: Optional<List<String?>?> = Optional.Absent,
  /**
   * The metadata for a publication.
   */
  val metadata: Optional<MetadataInput?> = Optional.Absent,
  /**
   * The video release date.
   */
  val releaseDate: Optional<Date?> = Optional.Absent,
  /**
   * The title
   */
  val title: Optional<String?> = Optional.Absent,
  /**
   * The video visibility.
   */
  val visibility: Optional<Visibility?> = Optional.Absent,
  /**
   * YouTube Link ID
   */
  val youTubeId: String
)
