/*
 * Input object for an artist. Each field left Absent is omitted from the request, whereas
 * Present(null) sends an explicit null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class SpotifyArtistInput(
  val images: Optional<List<SpotifyImageInput?>?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val uri: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent
)
