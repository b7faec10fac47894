/*
 * Describes a query with one root field, canCreateTrack, which takes no arguments and returns a
 * nullable boolean.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLBoolean

public object CanCreateTrackQuerySelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canCreateTrack",
      type = GraphQLBoolean.type
    ).build()
  )
}
