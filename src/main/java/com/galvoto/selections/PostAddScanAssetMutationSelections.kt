/*
 * Describes for Apollo the addScanAsset mutation: its nullable RmAsset result is read through the
 * shared ScanAssetFragmentSelections. The root field sends no arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ScanAssetFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.RmAsset

object PostAddScanAssetMutationSelections {
  /**
   * This is kept above __root so that it is initialized first. The fragment applies only when
   * __typename is RmAsset.
   */
  private val __addScanAsset: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "RmAsset",
      possibleTypes = listOf(
        "RmAsset"
      )
    )
    .selections(ScanAssetFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addScanAsset", RmAsset.type)
    .selections(__addScanAsset)
    .build()
  )
}
