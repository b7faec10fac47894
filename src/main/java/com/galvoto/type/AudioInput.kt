/*
 * Audio asset input object; fields left Absent are omitted from the request.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class AudioInput(
  val assetId: Optional<String?> = Optional.Absent,
  val contentType: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
