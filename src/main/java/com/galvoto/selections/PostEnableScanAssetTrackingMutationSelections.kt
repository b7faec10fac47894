/*
 * Declares, as Apollo compiled selections, the enableScanAssetTracking mutation. It sends the
 * assetId variable and reads back a nullable RmAsset. The nested list reads __typename and then
 * the fields of ScanAssetFragmentSelections.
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

object PostEnableScanAssetTrackingMutationSelections {
  /**
   * The fragment's fields apply only when __typename is RmAsset. The list is declared ahead of
   * __root because object properties initialize top to bottom.
   */
  private val __enableScanAssetTracking = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RmAsset",
      possibleTypes = listOf("RmAsset")
    )
    .selections(ScanAssetFragmentSelections.__root)
    .build()
  )

  /**
   * The argument and the variable share the name assetId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enableScanAssetTracking",
      type = RmAsset.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "assetId",
        value = CompiledVariable("assetId")
      ).build()
    ))
    .selections(__enableScanAssetTracking)
    .build()
  )
}
