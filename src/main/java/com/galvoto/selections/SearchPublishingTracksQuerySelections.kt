/*
 * Describes the queryPublishingTracks search query's selection set: one root field taking three
 * paging and search variables, returning a Slice_PublishingTrack read as its typename plus the
 * slice fragment's fields. __root embeds the private list above it, which must be initialized
 * first.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.SlicePublishingTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Slice_PublishingTrack

public object SearchPublishingTracksQuerySelections {
  /**
   * The fragment matches only objects whose typename is Slice_PublishingTrack.
   */
  private val __queryPublishingTracks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Slice_PublishingTrack",
      possibleTypes = listOf("Slice_PublishingTrack")
    ).selections(
      selections = SlicePublishingTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Arguments page and size read variables of the same name, while query reads searchTerm; for
   * example {"page": 0, "searchTerm": "lofi", "size": 20} sends query "lofi" with page 0 and size
   * 20. The result type is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "queryPublishingTracks",
      type = Slice_PublishingTrack.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("searchTerm")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    )).selections(__queryPublishingTracks).build()
  )
}
