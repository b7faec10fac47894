/*
 * Lists the compiled selections of the binary-asset fragment. It has the same shape as the audio
 * asset, except that file is of type Binary, nests BinaryFragmentSelections and has no signedUrl
 * at the asset level.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.AssetStatus
import com.galvoto.type.Binary
import com.galvoto.type.Date
import com.galvoto.type.GraphQLString
import com.galvoto.type.Status

object BinaryAssetFragmentSelections {
  /**
   * The inline fragment applies only when __typename is Binary. Keep this property above __root,
   * since Kotlin initializes object properties in the order they are written.
   */
  private val __file: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "Binary",
        possibleTypes = listOf("Binary")
      )
      .selections(BinaryFragmentSelections.__root)
      .build()
  )

  /**
   * Compared with AudioAssetFragmentSelections, this list keeps created and assetStatus but has no
   * signedUrl. A binary file's signed URL is reached only through file, via
   * BinaryFragmentSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "id",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "file",
        type = Binary.type
      )
      .selections(__file)
      .build(),
    CompiledField.Builder(
        name = "status",
        type = Status.type
      )
      .build(),
    CompiledField.Builder(
        name = "error",
        type = GraphQLString.type
      )
      .build(),
    CompiledField.Builder(
        name = "created",
        type = Date.type
      )
      .build(),
    CompiledField.Builder(
        name = "assetStatus",
        type = AssetStatus.type
      )
      .build()
  )
}
