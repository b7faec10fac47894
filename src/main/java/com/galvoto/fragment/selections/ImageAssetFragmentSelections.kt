/*
 * Lists the fields read for an image asset: id, status, error, created date and asset status as
 * scalars, plus the file object. The file subtree spreads ImageFragmentSelections under an "Image"
 * type condition, so every sized URL variant defined there is fetched as well.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AssetStatus
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.Image
import com.galvoto.type.Status

object ImageAssetFragmentSelections {
  /**
   * __root reads this list during initialization, so it must stay above it; __typename is selected
   * so the "Image" condition can be matched.
   */
  private val __file: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Image",
      possibleTypes = listOf("Image")
    ).selections(
      selections = ImageFragmentSelections.__root
    ).build())

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "file",
      type = Image.type
    ).selections(__file).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "created",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "assetStatus",
      type = AssetStatus.type
    ).build()
  )
}
