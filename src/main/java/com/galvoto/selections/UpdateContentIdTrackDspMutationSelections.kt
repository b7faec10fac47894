/*
 * Describes updateContentIdTrackDsp, a mutation taking dspIds and id and returning a nullable
 * String with no sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object UpdateContentIdTrackDspMutationSelections {
  /**
   * Both arguments are bound to variables of the same names. The same pair also appears in the
   * four-argument updateContentIdTrack mutation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateContentIdTrackDsp",
      type = GraphQLString.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "dspIds",
          value = CompiledVariable("dspIds")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )).build()
  )
}
