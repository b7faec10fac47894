/*
 * Holds one optional string per image size for a GraphQL input; each size defaults to
 * Optional.Absent, so unset sizes are not sent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ImageSizeSetInput(
  val large: Optional<String?> = Optional.Absent,
  val medium: Optional<String?> = Optional.Absent,
  val mini: Optional<String?> = Optional.Absent,
  val original: Optional<String?> = Optional.Absent,
  val small: Optional<String?> = Optional.Absent,
  val xlarge: Optional<String?> = Optional.Absent
)
