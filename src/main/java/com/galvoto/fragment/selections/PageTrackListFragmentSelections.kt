/*
 * Defines the selections for a page of TrackList results, reading each list through
 * TrackListReviewFragmentSelections.__root. Read from the top, __root's content field points at
 * __content, which in turn points at the review selections, so they are resolved in that order
 * during initialization; moving __content below __root would leave that reference null.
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
import com.galvoto.type.TrackList

public object PageTrackListFragmentSelections {
  /**
   * The TrackList type condition, the fragment's single possible type, is checked against the
   * requested __typename of each element.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TrackList",
          possibleTypes = listOf("TrackList")
      )
      .selections(
          selections = TrackListReviewFragmentSelections.__root
      )
      .build()
  )

  /**
   * Seven paging fields follow content and all are non-null; totalElements is the schema's Long
   * scalar, not kotlin.Long.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "content",
          type = TrackList.type.list()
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
      ).build(),
      CompiledField.Builder(
          name = "totalElements",
          type = com.galvoto.type.Long.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "totalPages",
          type = GraphQLInt.type.notNull()
      ).build()
  )
}
