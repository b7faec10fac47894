package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * The validate content id track input.
 *
 */
data class ValidateContentIdTrackInput(
  val bundle: Optional<ValidateContentIdTrackBundleInput?> = Optional.Absent,
  /**
   * The track category.
   */
  val category: TrackCategory,
  /**
   * The track created date.
   */
  val created: Date,
  /**
   * The track title.
   */
  val title: String,
  /**
   * The track ID.
   */
  val trackId: String
)
