/*
 * Describes the updateScanAsset mutation, which sends an asset id and asset input and reads back
 * an RmAsset through the scan asset fragment, keyed on a non-null __typename.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ScanAssetFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmAsset

/** Mutation schema representation */
object PostUpdateScanAssetMutationSelections {
  private val __updateScanAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "RmAsset",
            possibleTypes = listOf("RmAsset")
    ).selections(
      selections = ScanAssetFragmentSelections.__root
    ).build()
      )

  /**
   * The RmAsset result is nullable since no notNull is applied.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "updateScanAsset", type = RmAsset.type).apply {
      // assetId matches its variable name, while the rmAsset argument reads the variable asset;
      // renaming either variable means updating this mapping.
      arguments(listOf(
        CompiledArgument.Builder(name = "assetId", value = CompiledVariable("assetId")).build(),
        CompiledArgument.Builder(name = "rmAsset", value = CompiledVariable("asset")).build()))
      }
            .selections(
            selections = __updateScanAsset
      ).build()
      )
}
