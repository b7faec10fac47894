/*
 * Describes updateContentIdCollabs, a mutation taking collaborations and id and returning a
 * nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object UpdateContentIdTrackCollabsMutationSelections {
  /**
   * The field name is updateContentIdCollabs, not the name the object suggests, and the selection
   * follows the field. A String scalar takes no sub-selections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateContentIdCollabs",
      type = GraphQLString.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "collaborations",
          value = CompiledVariable("collaborations")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).build()
  )
}
