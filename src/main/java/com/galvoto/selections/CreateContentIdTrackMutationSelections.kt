/*
 * Describes the selection tree of a mutation whose root field, addContentIdTrack, returns a
 * nullable ContentIdTrack and takes two arguments. Its sub-selections are the non-null __typename
 * and an inline fragment on ContentIdTrack carrying the fields of
 * ContentIdTrackFragmentSelections, built first and then attached to the root field.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ContentIdTrackFragmentSelections
import com.galvoto.type.ContentIdTrack
import com.galvoto.type.GraphQLString

public object CreateContentIdTrackMutationSelections {
  private val addContentIdTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentIdTrack",
      possibleTypes = listOf("ContentIdTrack")
    ).selections(ContentIdTrackFragmentSelections.__root).build()
  )

  /**
   * The track argument is read from the variable newContentIdTrackInput, while collaborations is
   * read from a variable of its own name, so the operation must declare both of those variable
   * names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addContentIdTrack",
      type = ContentIdTrack.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "collaborations",
        value = CompiledVariable("collaborations")
      ).build(),
      CompiledArgument.Builder(
        name = "track",
        value = CompiledVariable("newContentIdTrackInput")
      ).build()
    ))
    .selections(addContentIdTrack).build()
  )
}
