/*
 * Describes updateContentIdTrack, a mutation with four arguments and a nullable String result.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object UpdateContentIdTrackMutationSelections {
  /**
   * The arguments combine the collaborations of the collabs mutation and the dspIds of the DSP
   * mutation, plus callbackId. All are bound to same-named variables and listed alphabetically,
   * and the scalar result needs no nested selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateContentIdTrack",
      type = GraphQLString.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "callbackId",
          value = CompiledVariable("callbackId")
        ).build(),
        CompiledArgument.Builder(
          name = "collaborations",
          value = CompiledVariable("collaborations")
        ).build(),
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
