/*
 * Describes the root mutation field bulkAddTracksToTrackLists, which takes three arguments,
 * callbackId, trackIds and trackListIds, each read from the operation variable of the same name,
 * and returns a nullable string with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object BulkAddTracksToTrackListsMutationSelections {
  /**
   * Argument names must match the schema, while the names inside CompiledVariable must match the
   * operation's declared variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkAddTracksToTrackLists",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "callbackId",
        value = CompiledVariable("callbackId")
      ).build(),
      CompiledArgument.Builder(
        name = "trackIds",
        value = CompiledVariable("trackIds")
      ).build(),
      CompiledArgument.Builder(
        name = "trackListIds",
        value = CompiledVariable("trackListIds")
      ).build()
    )).build()
  )
}
