/*
 * Describes one page of RmAsset results as Apollo compiled selections: seven non-null paging
 * fields plus a content list whose elements take their fields from
 * ScanAssetFragmentSelections.__root. __content is declared above __root because object properties
 * are initialized in source order, so __root would otherwise capture a null list.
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
import com.galvoto.type.RmAsset

public object PageScanAssetFragmentSelections {
  /**
   * Each element requests __typename so the RmAsset type condition can be tested against it; with
   * RmAsset as the only possible type, the nested fields apply only when an element reports that
   * name.
   */
  private val __content: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "RmAsset",
          possibleTypes = listOf("RmAsset")
      )
      .selections(
          selections = ScanAssetFragmentSelections.__root
      )
      .build()
  )

  /**
   * totalElements is written with its full package name because an unqualified Long would resolve
   * to kotlin.Long, which has no type property.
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
          type = RmAsset.type.list()
      )
      .selections(
          selections = __content
      )
      .build()
  )
}
