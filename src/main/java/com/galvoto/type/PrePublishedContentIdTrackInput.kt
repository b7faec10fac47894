package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * @param dsps Digital Service Provider ids associated with the track.
 * @param title Track title.
 */
data class PrePublishedContentIdTrackInput(
  val dsps: Optional<List<kotlin.Long?>?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
)
