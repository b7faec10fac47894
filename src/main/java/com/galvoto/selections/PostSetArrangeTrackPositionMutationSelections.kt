/*
 * Compiled selection for a mutation that reorders a track list by calling arrangeTrackListAssets
 * with four arguments. Its result is a nullable string with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostSetArrangeTrackPositionMutationSelections {
  /**
   * nextTrackId and previousTrackId take the variables next and previous, not variables of their
   * own names, while trackId and trackListId match their variables. Renaming any of these
   * variables means editing these entries.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "arrangeTrackListAssets",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "nextTrackId", value = CompiledVariable("next")).build(),
      CompiledArgument.Builder(name = "previousTrackId", value = CompiledVariable("previous")).build(),
      CompiledArgument.Builder(name = "trackId", value = CompiledVariable("trackId")).build(),
      CompiledArgument.Builder(name = "trackListId", value = CompiledVariable("trackListId")).build()
    )).build()
  )
}
