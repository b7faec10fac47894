/*
 * Input with assetId, contentType and name; fields left Absent are omitted, and Present(null)
 * sends null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ImageInput(
  val assetId: Optional<String?> = Optional.Absent,
  val contentType: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
