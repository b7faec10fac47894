/*
 * Describes the reply to publishPublishingTrack, which returns a nullable PublishingTrack read
 * through __typename and PublishingTrackFragmentSelections. The private list is embedded by
 * __root, so it must be declared first for object initialisation to see it set.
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

object PostPublishPublishingTrackMutationSelections {
  private val __publishPublishingTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublishingTrack",
      possibleTypes = listOf("PublishingTrack")
    ).selections(PublishingTrackFragmentSelections.__root).build()
  )

  /**
   * The server argument id is filled from the operation variable trackID, so callers must supply
   * trackID; a variable named id would not be read here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishPublishingTrack",
      type = PublishingTrack.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("trackID")
        ).build()
      ))
      .selections(__publishPublishingTrack).build()
  )
}
