/*
 * Describes the response of the bulkSaveTracks mutation as one nullable String field with no
 * sub-selections. Its itemIds and track arguments take their values from the operation variables
 * with those same names.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostBulkSaveTracksMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkSaveTracks", 
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("itemIds", CompiledVariable("itemIds")).build(),
      CompiledArgument.Builder("track", CompiledVariable("track")).build()
    ))
    .build()
  )
}
