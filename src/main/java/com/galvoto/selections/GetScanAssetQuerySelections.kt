/*
 * Compiled selection tree for a query that looks up one scan asset through findScanAsset and fills
 * it from the ScanAsset fragment's selections. __findScanAsset is the nested set that __root
 * attaches to that field.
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

public object GetScanAssetQuerySelections {
  /**
   * __typename plus a fragment whose only possible type is RmAsset. It is declared first so it is
   * initialized before __root reads it.
   */
  private val __findScanAsset: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "RmAsset",
              possibleTypes = listOf("RmAsset")
          )
          .selections(ScanAssetFragmentSelections.__root)
          .build())

  /**
   * assetId is used as both the argument name and the variable name. RmAsset.type is nullable, so
   * the selection allows a null result.
   */
  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "findScanAsset",
              type = RmAsset.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "assetId",
              value = CompiledVariable("assetId")
            )
            .build()
          ))
          .selections(__findScanAsset)
          .build())
}
