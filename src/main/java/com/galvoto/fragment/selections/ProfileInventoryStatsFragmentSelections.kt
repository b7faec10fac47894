/*
 * Selects one nullable count, tracks, as the schema's Long scalar, with no nesting.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object ProfileInventoryStatsFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracks",
      type = com.galvoto.type.Long.type
    ).build()
  )
}
