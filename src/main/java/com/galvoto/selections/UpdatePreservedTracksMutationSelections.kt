/*
 * Describes a single root field, updatePreservedTracks, that takes one argument and returns a
 * nullable string.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object UpdatePreservedTracksMutationSelections {
  /**
   * The argument trackIds is bound to the variable trackList, and because the names differ both
   * must be kept in step.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="updatePreservedTracks",
      type=GraphQLString.type).arguments(listOf(CompiledArgument.Builder("trackIds",
      CompiledVariable("trackList")).build())).build())}
