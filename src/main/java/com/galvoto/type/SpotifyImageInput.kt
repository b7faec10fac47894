/*
 * Image input. Height, url and width each stay out of the request until wrapped in
 * Optional.Present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class SpotifyImageInput(
  val height: Optional<Int?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val width: Optional<Int?> = Optional.Absent
)
