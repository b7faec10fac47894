/*
 * Holds just the selection fields shared with the bulk track input, each defaulting to
 * Optional.Absent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class BulkFilterInput(
  val excludedIds: Optional<List<String?>?> = Optional.Absent,
  val filters: Optional<Any?> = Optional.Absent,
  val ids: Optional<List<String?>?> = Optional.Absent,
  val selectAll: Optional<Boolean?> = Optional.Absent,
)
