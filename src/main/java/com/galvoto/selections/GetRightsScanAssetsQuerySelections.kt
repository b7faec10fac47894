/*
 * Compiled selection tree for a query that pages through listScanAssets and returns a Page_RmAsset
 * whose fields come from the PageScanAsset fragment. The field takes page, rmAssetsListFilter and
 * size, each bound to a variable of the same name, so the operation must declare all three.
 * __listScanAssets is declared before __root because object properties initialize in order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageScanAssetFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_RmAsset

public object GetRightsScanAssetsQuerySelections {
  /**
   * Pairs a non-null String __typename with a fragment whose single possible type is Page_RmAsset.
   * The fragment therefore applies whenever the returned object has that type.
   */
  private val __listScanAssets: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          )
          .build(),
          CompiledFragment.Builder(
              typeCondition = "Page_RmAsset",
              possibleTypes = listOf("Page_RmAsset")
          )
          .selections(PageScanAssetFragmentSelections.__root)
          .build())

  public val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
              name = "listScanAssets",
              type = Page_RmAsset.type
          )
          .arguments(listOf(
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
            .build(),
            CompiledArgument.Builder(
              name = "rmAssetsListFilter",
              value = CompiledVariable("rmAssetsListFilter")
            )
            .build(),
            CompiledArgument.Builder(
              name = "size",
              value = CompiledVariable("size")
            )
            .build()
          ))
          .selections(__listScanAssets)
          .build())
}
