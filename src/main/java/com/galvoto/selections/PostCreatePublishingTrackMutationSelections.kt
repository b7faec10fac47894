/*
 * Describes the response of the addPublishingTrack mutation, which returns a nullable
 * PublishingTrack. Its fields are __typename plus those from PublishingTrackFragmentSelections.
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

object PostCreatePublishingTrackMutationSelections {
  /**
   * Declared ahead of __root so it is initialized when __root reads it. The fragment applies only
   * when __typename is PublishingTrack.
   */
  private val __addPublishingTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PublishingTrack",
      possibleTypes = listOf(
        "PublishingTrack"
      )
    )
    .selections(PublishingTrackFragmentSelections.__root)
    .build()
  )

  /**
   * The track argument reads the variable publishingTrackInput, not track, so the operation must
   * declare its variable under that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addPublishingTrack", 
      type = PublishingTrack.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("track", CompiledVariable("publishingTrackInput")).build()
    ))
    .selections(__addPublishingTrack)
    .build()
  )
}
