/*
 * Input where dsps and trackId are required, and title is left out by default.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class NewContentIdTrackInput(
  val dsps: List<ContentIdDspInput>,
  val title: Optional<String> = Optional.Absent,
  val trackId: String
)
