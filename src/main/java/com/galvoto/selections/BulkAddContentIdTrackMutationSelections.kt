/*
 * Describes the one root field of a mutation, bulkAddContentIdTrack, which takes a single
 * bulkRequest argument from the variable of that name and returns a nullable string with no
 * sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object BulkAddContentIdTrackMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkAddContentIdTrack",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "bulkRequest",
        value = CompiledVariable("bulkRequest")
      ).build()
    )).build()
  )
}
