/*
 * Walks member → assets → imageAssets(page, size) and expands the paged result through the
 * Page_ImageAsset fragment after __typename. Each private list holds the children of the field it
 * is named after, so __member contains assets and __assets contains imageAssets. Lists are
 * declared innermost first so each outer field can embed its list during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.fragment.selections.PageImageAssetFragmentSelections
import com.galvoto.type.Assets
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Page_ImageAsset

public object GetImageAssetsQuerySelections {
  private val __imageAssets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_ImageAsset",
      possibleTypes = listOf("Page_ImageAsset")
    )
    .selections(
      selections = PageImageAssetFragmentSelections.__root
    ).build()
  )

  /**
   * page and size are read from the variables with the same names, so each request asks for one
   * page of the given size. Both must be supplied through the operation's variables.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageAssets",
      type = Page_ImageAsset.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()))
    .selections(__imageAssets).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Assets.type
    ).selections(__assets).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
