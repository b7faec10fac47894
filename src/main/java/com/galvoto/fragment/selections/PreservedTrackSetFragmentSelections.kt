/*
 * Selects a single nullable field, the consolidation date, typed with the schema's Date scalar,
 * with nothing nested beneath it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.Date

public object PreservedTrackSetFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consolidationDate",
      type = Date.type
    ).build()
  )
}
