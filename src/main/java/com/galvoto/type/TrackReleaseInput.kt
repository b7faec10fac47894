/*
 * Holds optional release fields for a track; each one is left out unless set to Optional.Present.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class TrackReleaseInput(
  val albumName: Optional<String?> = Optional.Absent,
  val releaseDuration: Optional<Int?> = Optional.Absent,
  val spotifyId: Optional<String?> = Optional.Absent
)
