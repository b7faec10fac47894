/*
 * Selects a histogram's overall total and its dated entries, each entry holding its own total.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Date
import com.galvoto.type.StatsHistogramEntry

public object StatsHistogramFragmentSelections {
  /**
   * Both total and date are non-null, so every non-null entry must carry them.
   */
  private val __entries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * entries is a non-null list with nullable elements: list().notNull() wraps the list, not its
   * items, and an empty list is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entries",
      type = StatsHistogramEntry.type.list().notNull()
    ).selections(
      selections = __entries
    ).build()
  )
}
