/*
 * Lists seven numeric counters for impact stats, each the custom Long scalar with no arguments or
 * subselections. This makes it a leaf fragment, spread from ImpactDataFragmentSelections.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object ImpactStatsFragmentSelections {
  /**
   * com.galvoto.type.Long is written fully qualified each time instead of imported, since an
   * import would shadow kotlin.Long in this file.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "countries",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "followers",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "listeners",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "plays",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "tracks",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "engagement",
      type = com.galvoto.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "playListsCreated",
      type = com.galvoto.type.Long.type
    ).build()
  )
}
