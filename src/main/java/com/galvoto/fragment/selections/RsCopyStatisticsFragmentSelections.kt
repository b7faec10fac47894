/*
 * Selects five counters for a copy's statistics, each a non-null custom Long scalar, so every
 * counter must be present whenever the statistics object itself is.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object RsCopyStatisticsFragmentSelections {
  /**
   * Holds only leaf fields with no nested lists; RsCopyFragmentSelections reaches it through its
   * copyStatistics field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "commentsCount",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dislikesCount",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likesCount",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sharesCount",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewsCount",
      type = com.galvoto.type.Long.type.notNull()
    ).build()
  )
}
