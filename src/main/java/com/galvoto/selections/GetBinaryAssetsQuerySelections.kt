/*
 * Describes a nested query path, member → assets → binaryAssets → __typename plus the
 * Page_BinaryAsset fragment fields. Each level is a private list handed to its parent's selections
 * builder. Object properties initialize in declaration order, so the lists run innermost first;
 * moving __root above __member would make it read an uninitialized list. Only the binaryAssets
 * level takes arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageBinaryAssetFragmentSelections
import com.galvoto.type.Assets
import com.galvoto.type.GraphQLString
import com.galvoto.type.Member
import com.galvoto.type.Page_BinaryAsset

object GetBinaryAssetsQuerySelections {
  /**
   * Pairs __typename with the fragment so the returned page object can be matched to the
   * Page_BinaryAsset type condition.
   */
  private val __binaryAssets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_BinaryAsset",
      possibleTypes = listOf("Page_BinaryAsset")
    ).selections(PageBinaryAssetFragmentSelections.__root).build()
  )

  /**
   * The page and size variables are passed straight through under the same names.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "binaryAssets",
      type = Page_BinaryAsset.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("size")
        ).build()
      )
    ).selections(__binaryAssets).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assets",
      type = Assets.type
    ).selections(__assets).build()
  )

  /**
   * Neither member nor assets takes arguments, so page and size are the only variables in this
   * selection tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )
}
