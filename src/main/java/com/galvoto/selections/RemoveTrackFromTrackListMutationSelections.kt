/*
 * Describes the removeTrackListAsset mutation as a single String-typed root field with two
 * arguments and no nested selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object RemoveTrackFromTrackListMutationSelections {
  /**
   * A scalar leaf field, so no typename or fragment is selected; the trackId and trackListId
   * arguments each read the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeTrackListAsset",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "trackId",
        value = CompiledVariable("trackId")
      ).build(),
      CompiledArgument.Builder(
        name = "trackListId",
        value = CompiledVariable("trackListId")
      ).build()
    )).build()
  )
}
