/*
 * Selects a page of Track results whose items take the fields of TrackFragmentSelections.__root,
 * in contrast with PageTrackFragmentSelections, which applies the review selection to the same
 * type. The seven paging values are listed before content. __content has to be initialized before
 * __root, which embeds it, and object properties are initialized in the order written.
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
import com.galvoto.type.Track

public object PageTracksFragmentSelections {
  /**
   * Only the Track type is possible for the inline fragment, and __typename is what each element
   * is matched on.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Track",
          possibleTypes = listOf("Track")
      )
      .selections(
          selections = TrackFragmentSelections.__root
      )
      .build()
  )

  /**
   * Unlike the paging fields, content and its entries may be null; totalElements needs the full
   * package name because Long alone means kotlin.Long.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      ).build(),
      CompiledField.Builder(
          name = "content",
          type = Track.type.list()
      )
      .selections(
          selections = __content
      )
      .build()
  )
}
