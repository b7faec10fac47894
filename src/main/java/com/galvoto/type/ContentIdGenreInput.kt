/*
 * Genre input whose id and name default to Optional.Absent and are omitted unless set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContentIdGenreInput(
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
