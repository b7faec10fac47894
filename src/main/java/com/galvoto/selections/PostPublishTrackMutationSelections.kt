/*
 * Describes, as Apollo compiled selections, the response tree of a mutation that calls
 * publishTrack with three operation variables and reads back a Track. The nested list asks for
 * __typename and then applies the fields from TrackFormFragmentSelections under a Track type
 * condition. The Apollo runtime walks this tree when it parses the response.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Track

object PostPublishTrackMutationSelections {
  /**
   * __typename is non-null and sits beside the fragment, so the returned object's concrete type is
   * known when the Track condition is matched.
   */
  private val __publishTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Track",
      possibleTypes = listOf("Track")
    ).selections(
      selections = TrackFormFragmentSelections.__root
    ).build()
  )

  /**
   * The contentId argument takes the variable prePublishedContentIdTrackInput rather than one of
   * the same name, so renaming that operation variable means editing this entry too; id and track
   * map one to one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishTrack",
      type = Track.type
    ).arguments(listOf(
      CompiledArgument.Builder(name = "contentId", value = CompiledVariable("prePublishedContentIdTrackInput")).build(),
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
      CompiledArgument.Builder(name = "track", value = CompiledVariable("track")).build()
    )).selections(
      selections = __publishTrack
    ).build()
  )
}
