/*
 * Builds the compiled selection tree for a page of AlbumAsset items whose per-item fields come
 * from AlbumAssetListFragmentSelections instead of AlbumAssetFragmentSelections. The private
 * __content must stay above __root, since __root reads it while the object initializes and object
 * properties initialize top to bottom. The paging fields match the other full page selections, but
 * content is listed last here.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.AlbumAsset
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageAlbumAssetListFragmentSelections {
  /**
   * __typename travels with each item so the parser can confirm the AlbumAsset type condition
   * before it applies the list fragment's fields to that item.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AlbumAsset",
      possibleTypes = listOf("AlbumAsset")
    ).selections(AlbumAssetListFragmentSelections.__root).build()
  )

  /**
   * Only the paging scalars are CompiledNotNullType, so a missing first, size or totalPages value
   * is a violation, while content, the list and each entry, may be null; totalElements takes the
   * custom Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = CompiledNotNullType(com.galvoto.type.Long.type)
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = AlbumAsset.type.list()
    ).selections(__content).build()
  )
}
