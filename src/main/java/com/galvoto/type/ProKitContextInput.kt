/*
 * Input object whose enabled flag stays omitted, via Optional.Absent, unless explicitly set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ProKitContextInput(
  val enabled: Optional<Boolean?> = Optional.Absent
)
