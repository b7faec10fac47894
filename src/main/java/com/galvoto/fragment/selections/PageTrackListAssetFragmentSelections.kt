/*
 * Gives Apollo the field tree for a page of TrackListAsset records: each record is read with
 * TrackListAssetFragmentSelections.__root, and the page adds its position and size counters.
 * Properties of this object initialize in declaration order, which is why the private __content
 * list sits above the public __root that wraps it.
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
import com.galvoto.type.TrackListAsset

public object PageTrackListAssetFragmentSelections {
  /**
   * __typename is requested alongside the inline fragment so that its fields can be matched to
   * elements typed TrackListAsset, the only type the fragment accepts.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TrackListAsset",
          possibleTypes = listOf("TrackListAsset")
      )
      .selections(
          selections = TrackListAssetFragmentSelections.__root
      )
      .build()
  )

  /**
   * The content field uses list() without notNull, so both a null list and null entries are valid,
   * whereas first, last and the counters must be present.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "content",
          type = TrackListAsset.type.list()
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
