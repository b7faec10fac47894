/*
 * Compiled selections for a page of AudioAsset items, with per-item fields from
 * AudioAssetFragmentSelections. This page selects a narrower set than most page selections: only
 * number, numberOfElements, last and totalPages besides content, so first, size and totalElements
 * are never read. __content precedes __root to be initialized before __root references it.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.galvoto.type.AudioAsset
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

public object PageAudioAssetFragmentSelections {
  /**
   * Per-item set: the non-null __typename lets the AudioAsset type condition be checked before the
   * fragment's fields are read.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AudioAsset",
      possibleTypes = listOf("AudioAsset")
    ).selections(AudioAssetFragmentSelections.__root).build()
  )

  /**
   * content and its entries may be null; the four paging fields here are all non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content",
      type = AudioAsset.type.list()
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "number",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )
}
