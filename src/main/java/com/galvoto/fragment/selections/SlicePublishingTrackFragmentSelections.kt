/*
 * Describes, as Apollo compiled selections, how one page of publishing tracks is read. The paging
 * fields first, last, number, numberOfElements and size are each marked notNull, and content is a
 * nullable list of tracks. Each track goes through __content, which then applies
 * PublishingTrackFragmentSelections. __content is declared above __root because object properties
 * initialize top to bottom and __root reads it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.PublishingTrack

public object SlicePublishingTrackFragmentSelections {
  /**
   * The non-null __typename gives each element a runtime type to match against possibleTypes, so
   * an element that is not a PublishingTrack yields only __typename.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PublishingTrack",
      possibleTypes = listOf("PublishingTrack")
    )
    .selections(
      selections = PublishingTrackFragmentSelections.__root
    )
    .build()
  )

  /**
   * content uses list() without notNull, so both the list and any element in it may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = PublishingTrack.type.list()
    )
    .selections(
      selections = __content
    )
    .build(),
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
