/*
 * Compiled selection for the detachItemFromVideo mutation, which reads back a nullable String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDetachVideoFromTrackIDMutationSelections {
  /**
   * Each argument name differs from the variable that fills it: itemId comes from trackID, and
   * videoId comes from videoID.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detachItemFromVideo",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("trackID")
      ).build(),
      CompiledArgument.Builder(
        name = "videoId",
        value = CompiledVariable("videoID")
      ).build()
    ))
    .build()
  )
}
