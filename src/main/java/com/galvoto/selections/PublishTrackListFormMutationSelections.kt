/*
 * Describes, as Apollo compiled selections, what the publishTrackList mutation asks for: one root
 * field bound to two operation variables, whose TrackList result is read as its typename plus the
 * fields of the shared track-list form fragment. __root is the public entry point and embeds the
 * private nested list. Kotlin runs object property initializers top to bottom, so the nested list
 * must be declared first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackListFormFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackList

public object PublishTrackListFormMutationSelections {
  /**
   * The fragment's type condition and its only possible type are both TrackList, so its fields
   * apply to every TrackList the server returns.
   */
  private val __publishTrackList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackList",
      possibleTypes = listOf("TrackList")
    ).selections(
      selections = TrackListFormFragmentSelections.__root
    ).build()
  )

  /**
   * The argument named trackList reads the variable trackListInput, so renaming either side breaks
   * the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishTrackList",
      type = TrackList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "trackList",
        value = CompiledVariable("trackListInput")
      ).build()
    )).selections(__publishTrackList).build()
  )
}
