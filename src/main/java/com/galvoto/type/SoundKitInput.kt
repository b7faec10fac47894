package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Represents the SoundKit's editable fields.
 */
data class SoundKitInput(
  /**
   * Category.
   */
  val category: Optional<SoundKitCategory?> = Optional.Absent,
  /**
   * Description.
   */
  val description: Optional<String?> = Optional.Absent,
  /**
   * If the SoundKit should be featured.
   */
  val featured: Optional<Boolean?> = Optional.Absent,
  /**
   * Inventory metadata.
   */
  val inventoryMetadata: Optional<InventoryMetadataInput?> = Optional.Absent,
  /**
   * Keys.
   */
  val keys: Optional<List<String?>?> = Optional.Absent,
  /**
   * Metadata.
   */
  val metadata: Optional<MetadataInput?> = Optional.Absent,
  /**
   * Extra context for PRO kits.
   */
  val proKitContext: Optional<ProKitContextInput?> = Optional.Absent,
  /**
   * Release date.
   */
  val releaseDate: Optional<Any?> = Optional.Absent,
  /**
   * Samples.
   */
  val samples: Optional<List<AudioInput?>?> = Optional.Absent,
  /**
   * Title.
   */
  val title: Optional<String?> = Optional.Absent,
  /**
   * Visibility.
   */
  val visibility: Optional<Visibility?> = Optional.Absent
)
