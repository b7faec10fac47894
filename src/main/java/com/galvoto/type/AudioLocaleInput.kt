/*
 * Locale input of id and name; each stays Absent, hence unsent, by default.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class AudioLocaleInput(
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
)
