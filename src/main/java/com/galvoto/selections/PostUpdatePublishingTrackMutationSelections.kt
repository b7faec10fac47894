/*
 * Describes the savePublishingTrack mutation for Apollo, sending a track id and an input object
 * and reading the returned PublishingTrack as __typename plus the publishing track fragment's
 * fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PublishingTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.PublishingTrack

/** Mutation schema representation */
object PostUpdatePublishingTrackMutationSelections {
  /**
   * Declared first so __root finds it initialized.
   */
  private val __savePublishingTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "PublishingTrack",
            possibleTypes = listOf("PublishingTrack")
    ).selections(
      selections = PublishingTrackFragmentSelections.__root
    ).build()
      )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "savePublishingTrack", type = PublishingTrack.type).apply {
      // Both arguments are renamed: schema id reads the trackID variable and track reads
      // publishingTrackInput, so the variable names must match the operation, not the argument
      // names.
      arguments(listOf(
        CompiledArgument.Builder(name = "id", value = CompiledVariable("trackID")).build(),
        CompiledArgument.Builder(name = "track", value = CompiledVariable("publishingTrackInput")).build()))
      }
            .selections(
            selections = __savePublishingTrack
      ).build()
      )
}
