/*
 * Builds the selection tree for a page of Track results in which each track is read through
 * TrackReviewFragmentSelections.__root, unlike PageTracksFragmentSelections in this package, which
 * embeds TrackFragmentSelections for the same type. The page itself carries a nullable content
 * list and seven required paging values. __root embeds __content, so __content must be initialized
 * first and keeps its place above it.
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

public object PageTrackFragmentSelections {
  /**
   * Selecting __typename lets the Track type condition be decided per element.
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
          selections = TrackReviewFragmentSelections.__root
      )
      .build()
  )

  /**
   * The totalElements type is spelled out in full since an unqualified Long would resolve to
   * kotlin.Long, which has no type property.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "content",
          type = Track.type.list()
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
